/*
 * Click listener for SelfExclusionDialog buttons. Kind 0 dismisses the dialog and then runs its
 * onConfirm callback if one is set. Any other kind only dismisses.
 */
package app.dialog4;

import android.view.View;

public final class DismissAndInvokeListener implements View.OnClickListener {
    public final int kind;
    public final SelfExclusionDialog dialog;

    public DismissAndInvokeListener(SelfExclusionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SelfExclusionDialog d = dialog;
                // The dialog is dismissed before onConfirm runs, so a callback that throws still
                // leaves the dialog closed.
                d.dismiss();
                kotlin.jvm.functions.Function0 fn = d.onConfirm;
                if (fn != null) fn.invoke();
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
