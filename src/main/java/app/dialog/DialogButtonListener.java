package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click handler for the buttons of an ApproveBottomDialog: type 0 only closes the dialog, and any
 * other type first runs the dialog's onShow callback, if set, and then closes it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final ApproveBottomDialog dialog;

    public DialogButtonListener(ApproveBottomDialog approveBottomDialog, int type) {
        this.type = type;
        this.dialog = approveBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                ApproveBottomDialog approveBottomDialog = this.dialog;
                Function0 function0 = approveBottomDialog.getOnShow();
                // The callback runs before dismiss is called, not after.
                if (function0 != null) {
                    function0.invoke();
                }
                approveBottomDialog.dismiss();
                break;
        }
    }
}
