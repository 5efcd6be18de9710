/*
 * Click listener for ConfirmDialog buttons. Whatever the kind, it dismisses the dialog and then
 * passes Boolean.TRUE to the dialog's onResult callback if one is set.
 */
package app.dialog4;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DismissAndNotifyListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public DismissAndNotifyListener(ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ConfirmDialog d = dialog;
                d.dismiss();
                // onResult is read at click time, after dismiss, so a callback set after
                // construction still receives the result.
                Function1 fn = d.onResult;
                if (fn != null) fn.invoke(Boolean.TRUE);
                return;
            }
            default: {
                ConfirmDialog d = dialog;
                d.dismiss();
                Function1 fn = d.onResult;
                if (fn != null) fn.invoke(Boolean.TRUE);
            }
        }
    }
}
