/*
 * Handles the end of MediaPlayer playback in one of two ways, chosen by the mode given at
 * construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;

public final class SelfieCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public SelfieCompletionListener(int mode) {
        this.mode = mode;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Mode 0 hands the player to SelfieVideoController; any other mode stops, resets and
        // releases it, after which this player instance can't be used again.
        switch (this.mode) {
            case 0:
                SelfieVideoController.onPlaybackCompleted(mediaPlayer);
                return;
            default:
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                return;
        }
    }
}
