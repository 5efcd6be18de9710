/*
 * Routes clicks on MrtdReadFragment's views to a static handler of that fragment, chosen by a type
 * fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.view.View;

public final class MrtdClickListener implements View.OnClickListener {
    public final int type;
    public final MrtdReadFragment owner;

    public MrtdClickListener(
        MrtdReadFragment owner,
        int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 retries; any other value, not only 1, skips.
        switch (this.type) {
            case 0:
                MrtdReadFragment.onRetryClicked(this.owner, view);
                return;
            default:
                MrtdReadFragment.onSkipClicked(this.owner, view);
                return;
        }
    }
}
