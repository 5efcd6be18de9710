/*
 * Sends a click to one of two static VideoRecordingFragment handlers, passing the stored fragment.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.View;

public final class VideoRecordingClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoRecordingFragment fragment;

    public VideoRecordingClickListener(VideoRecordingFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 calls onGoToSettingsClick. Every other value, such as 1 or 2, calls
        // onPreviewClick.
        switch (this.actionId) {
            case 0:
                VideoRecordingFragment.onGoToSettingsClick(this.fragment, view);
                return;
            default:
                VideoRecordingFragment.onPreviewClick(this.fragment, view);
                return;
        }
    }
}
