/*
 * Dispatches clicks to ImageViewerFragment handlers with the fragment and the clicked view: index
 * 0 closes the viewer and any other index triggers sharing.
 */
package com.ixrevan.sns.internal.features.presentation.imageviewer;

import android.view.View;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final int index;
    public final ImageViewerFragment owner;

    public ImageViewerClickListener(ImageViewerFragment imageViewerFragment, int index) {
        this.index = index;
        this.owner = imageViewerFragment;
    }

    // The index selects which fragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ImageViewerFragment.onCloseClicked(this.owner, view);
                return;
            // Every non-zero index, not just 1, reaches the share handler.
            default:
                ImageViewerFragment.onShareClicked(this.owner, view);
                return;
        }
    }
}
