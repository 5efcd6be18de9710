/*
 * Routes a click to ExitSurveyFragment: index 0 calls the continue handler and any other index
 * calls the skip handler. Unlike the other listeners here, the clicked view is not passed on.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey;

import android.view.View;

public final class ExitSurveyClickListener implements View.OnClickListener {
    public final int index;
    public final ExitSurveyFragment owner;

    public ExitSurveyClickListener(ExitSurveyFragment exitSurveyFragment, int index) {
        this.index = index;
        this.owner = exitSurveyFragment;
    }

    // The index selects which fragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.onContinueClicked();
                return;
            // Any non-zero index, negatives included, reaches skip.
            default:
                this.owner.onSkipClicked();
                return;
        }
    }
}
