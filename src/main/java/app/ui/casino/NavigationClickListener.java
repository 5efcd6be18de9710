/*
 * Routes a QuitPromotionDialog button click to the dialog's static handlers: kind 0 runs the
 * cancel handler, and any other kind runs the confirm handler.
 */
package app.ui.casino;

import android.view.View;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final QuitPromotionDialog owner;

    public NavigationClickListener(QuitPromotionDialog quitPromotionDialog, int i) {
        this.kind = i;
        this.owner = quitPromotionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuitPromotionDialog.onCancelClick(this.owner);
                return;
            // Every nonzero kind confirms.
            default:
                QuitPromotionDialog.onConfirmClick(this.owner);
                return;
        }
    }
}
