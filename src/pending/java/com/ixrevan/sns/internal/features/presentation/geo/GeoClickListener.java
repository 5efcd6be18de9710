/*
 * Dispatches clicks to one of three GeoFragment handlers with the fragment and the clicked view:
 * index 0 enables location, 1 skips, and anything else continues.
 */
package com.ixrevan.sns.internal.features.presentation.geo;

import android.view.View;

public final class GeoClickListener implements View.OnClickListener {
    public final int index;
    public final GeoFragment owner;

    public GeoClickListener(GeoFragment geoFragment, int index) {
        this.index = index;
        this.owner = geoFragment;
    }

    // The index selects which fragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                GeoFragment.onEnableLocationClicked(this.owner, view);
                return;
            case 1:
                GeoFragment.onSkipClicked(this.owner, view);
                return;
            // Any index other than 0 or 1, for example 2 or -1, lands on continue.
            default:
                GeoFragment.onContinueClicked(this.owner, view);
                return;
        }
    }
}
