/*
 * Click listener for AreYouSureDialog buttons. Kind 1 dismisses the dialog and then invokes its
 * listener if one is set. Kind 0 and every other kind only dismiss.
 */
package app.dialog4;

import android.view.View;

import i40.BindingClickListener;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AreYouSureDialog dialog;

    public DialogDismissListener(AreYouSureDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                AreYouSureDialog d = dialog;
                d.dismiss();
                // The listener is read from the dialog at click time, so one assigned after this
                // object was built is still used.
                BindingClickListener listener = d.listener;
                if (listener != null) listener.invoke();
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
