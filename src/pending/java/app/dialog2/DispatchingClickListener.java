/*
 * Lets one listener class serve two ConfirmBonusDialog click handlers. Action 0 runs
 * initUI$lambda$6$lambda$5, and any other value runs initUI$lambda$6$lambda$4.
 */
package app.dialog2;

import android.view.View;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmBonusDialog dialog;

    public DispatchingClickListener(ConfirmBonusDialog confirmBonusDialog, int i) {
        this.action = i;
        this.dialog = confirmBonusDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ConfirmBonusDialog.initUI$lambda$6$lambda$5(this.dialog);
                return;
            default:
                ConfirmBonusDialog.initUI$lambda$6$lambda$4(this.dialog);
                return;
        }
    }
}
