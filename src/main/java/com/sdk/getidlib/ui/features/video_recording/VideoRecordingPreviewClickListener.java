/*
 * Forwards a click to a static finish handler on VideoRecordingPreviewFragment, handing it the
 * fragment held by this listener.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.View;

public final class VideoRecordingPreviewClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoRecordingPreviewFragment fragment;

    public VideoRecordingPreviewClickListener(VideoRecordingPreviewFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only actionId 0 selects onFinishNextTextClicked; any other value selects
        // onFinishNextIconClicked.
        switch (this.actionId) {
            case 0:
                VideoRecordingPreviewFragment.onFinishNextTextClicked(this.fragment, view);
                return;
            default:
                VideoRecordingPreviewFragment.onFinishNextIconClicked(this.fragment, view);
                return;
        }
    }
}
