/*
 * Routes a view click to one of two ESignFragment handlers, passing the fragment and the clicked
 * view, so one listener class can serve both the continue and the retry buttons.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.view.View;

public final class ESignClickListener implements View.OnClickListener {
    public final int index;
    public final ESignFragment owner;

    public ESignClickListener(ESignFragment eSignFragment, int index) {
        this.index = index;
        this.owner = eSignFragment;
    }

    // The index selects which fragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ESignFragment.onContinueClicked(this.owner, view);
                return;
            // Any index other than 0, not only 1, falls through to the retry handler.
            default:
                ESignFragment.onRetryClicked(this.owner, view);
                return;
        }
    }
}
