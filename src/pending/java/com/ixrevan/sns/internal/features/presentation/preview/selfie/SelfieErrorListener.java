/*
 * Handles MediaPlayer errors, either by delegating to SelfieVideoController in mode 0 or, in any
 * other mode, by logging the error codes and tearing the player down itself.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;
import android.util.Log;

public final class SelfieErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;

    public SelfieErrorListener(int mode) {
        this.mode = mode;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.mode) {
            case 0:
                return SelfieVideoController.onPlayerError(mediaPlayer, what, extra);
            default:
                Log.w("w0", "Failed to beep " + what + ", " + extra);
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    // The player is already in its error state; reset() below still applies.
                }
                // Reset followed by release frees the player's resources; nothing may call this
                // player after release.
                mediaPlayer.reset();
                mediaPlayer.release();
                // Returning true tells MediaPlayer the error was handled, so its completion
                // listener is not invoked afterwards.
                return true;
        }
    }
}
