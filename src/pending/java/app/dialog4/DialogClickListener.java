/*
 * Handles clicks on the new-version dialog's buttons, choosing the action by the kind fixed at
 * construction.
 */
package app.dialog4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final NewVersionDialog fragment;

    public DialogClickListener(NewVersionDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 starts the update, 1 dismisses the dialog, anything else runs the reminder callback
    @Override
    public final void onClick(View view) {
        NewVersionDialog newVersionDialog;
        switch (kind) {
            case 0:
                newVersionDialog = this.fragment;
                // onUpdate is optional. Either way, the message is hidden (8 is View.GONE) and
                // both buttons are disabled, so neither responds again.
                e10.a_2 function0 = newVersionDialog.onUpdate;
                if (function0 != null) {
                    function0.invoke();
                }
                ((TextView) newVersionDialog.binding.messageView).setVisibility(8);
                ((Button) newVersionDialog.binding.positiveButton).setEnabled(false);
                ((Button) newVersionDialog.binding.negativeButton).setEnabled(false);
                return;
            case 1:
                newVersionDialog = this.fragment;
                // The flag is set on the dialog before dismiss() is called.
                newVersionDialog.shouldShowLimits = true;
                newVersionDialog.dismiss();
                return;
            default:
                // A null onRemind callback makes this click do nothing.
                e10.a_2 function02 = this.fragment.onRemind;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
