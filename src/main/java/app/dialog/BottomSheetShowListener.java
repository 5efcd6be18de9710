/*
 * Show listener for bottom-sheet dialogs that opens the sheet fully expanded as soon as it
 * appears, for types 0 through 3; any other type leaves the dialog untouched.
 */
package app.dialog;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * One show listener shared by several dialogs; type picks the behaviour. The other types' external
 * helper waits in src/pending/java/app/dialog/BottomSheetShowListener.java.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public BottomSheetShowListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                // The cast assumes the shown dialog is a material BottomSheetDialog; any other
                // dialog makes it throw ClassCastException.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                // Skip-collapsed makes a dragged-down sheet hide directly instead of stopping at
                // its peek height. State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet
                // opens at full height.
                bottomSheetDialog.getBehavior().setSkipCollapsed(true);
                bottomSheetDialog.getBehavior().setState(3);
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialogInterface;
                bottomSheetDialog2.getBehavior().setSkipCollapsed(true);
                bottomSheetDialog2.getBehavior().setState(3);
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) dialogInterface;
                bottomSheetDialog3.getBehavior().setSkipCollapsed(true);
                bottomSheetDialog3.getBehavior().setState(3);
                return;
            case 3:
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) dialogInterface;
                bottomSheetDialog4.getBehavior().setSkipCollapsed(true);
                bottomSheetDialog4.getBehavior().setState(3);
                return;
            default:
                return;
        }
    }
}
