/*
 * Click listener for TaxConfirmDialog that only dismisses the dialog. Kind 0 and every other kind
 * behave the same way.
 */
package app.dialog4;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final TaxConfirmDialog dialog;

    public DismissClickListener(TaxConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
