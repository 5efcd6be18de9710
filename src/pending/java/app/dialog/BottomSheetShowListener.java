// Left out of src/main/java/app/dialog/BottomSheetShowListener.java: its default case's call as the first commit has
// it, moved here unchanged. It calls the GetID SDK's scrambled BottomSheetDialog.E0, which exists nowhere; the
// notification popup (issue 21, 99) uses type 2 only.

            default:
                // Any other type is handed to an external helper.
                com.sdk.getidlib.ui.view.customViews.BottomSheetDialog.E0(dialogInterface);
