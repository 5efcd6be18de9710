/*
 * Forwards a MediaPlayer's prepared callback to SelfieVideoController.onPlayerPrepared, with no
 * handling of its own.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;

public final class SelfiePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SelfieVideoController.onPlayerPrepared(mediaPlayer);
    }
}
