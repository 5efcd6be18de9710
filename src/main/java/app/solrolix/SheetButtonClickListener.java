/*
 * Handles the two buttons of the draws bottom sheet. Mode 0 just dismisses the sheet; any other
 * mode wraps the chosen index in OnSubmitChooseDrawsDialog, sends it to the sheet's listener, and
 * then dismisses.
 */
package app.solrolix;

import android.view.View;

import solrolix.ui.OnSubmitChooseDrawsDialog;

public final class SheetButtonClickListener implements View.OnClickListener {
    public final int mode;

    public final SolroLixBallsFragment dialog;

    public SheetButtonClickListener(SolroLixBallsFragment solroLixBallsFragment, int i) {
        this.mode = i;
        this.dialog = solroLixBallsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                SolroLixBallsFragment solroLixBallsFragment = this.dialog;
                MainObserver listener = solroLixBallsFragment.ballsListener;
                // A sheet with no listener still closes, but the submission is not delivered.
                if (listener != null) {
                    listener.invoke(new OnSubmitChooseDrawsDialog(solroLixBallsFragment.selectedIndex));
                }
                solroLixBallsFragment.dismiss();
                return;
        }
    }
}
