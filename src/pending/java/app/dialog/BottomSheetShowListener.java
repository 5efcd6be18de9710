// Left out of src/main/java/app/dialog/BottomSheetShowListener.java: the default case hands the dialog to
// com.sdk.getidlib.ui.view.customViews.BottomSheetDialog.E0, a scrambled helper that exists nowhere in the tree.
// Moved here unchanged; it comes back when that helper joins.

// first commit, the default case of onShow
            default:
                // Any other type is handed to an external helper.
                com.sdk.getidlib.ui.view.customViews.BottomSheetDialog.E0(dialogInterface);
                return;
