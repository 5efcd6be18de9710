/*
 * Routes a click to one of two static handlers on VideoRecordingPreviewFragment, passing along the
 * presenter captured at construction.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.View;

import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract;

public final class VideoRecordingPresenterClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoRecordingPreviewContract.Presenter presenter;

    public VideoRecordingPresenterClickListener(VideoRecordingPreviewContract.Presenter presenter, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 calls onUseVideoTextClicked. Every other value, including negatives, falls to
        // onUseVideoIconClicked, so actionId 1 and actionId 7 both reach the icon handler.
        switch (this.actionId) {
            case 0:
                VideoRecordingPreviewFragment.onUseVideoTextClicked(this.presenter, view);
                return;
            default:
                VideoRecordingPreviewFragment.onUseVideoIconClicked(this.presenter, view);
                return;
        }
    }
}
