/*
 * Turns a MediaPlayer failure into an error display on one VideoPlayerHolder: it logs the what
 * code, resets the player for two specific codes, switches the error message, time text and seek
 * bar visibility, shows the error icon and makes the play button unclickable.
 */
package o50;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;

import co.codemind.meridianbet.pe.R;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayerHolder holder;

    public VideoErrorListener(VideoPlayerHolder videoPlayerHolder) {
        holder = videoPlayerHolder;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (Log.isLoggable("here", 6)) {
            Log.e("here", "Video File Error:" + what);
        }

        // Only these two what codes reset the player; other codes leave it as is but still change
        // the views below.
        if (what == 100 || what == 1) {
            mediaPlayer.reset();
        }

        holder.errorMessage.setVisibility(0);
        holder.timeText.setVisibility(8);
        holder.seekBar.setVisibility(8);

        Context context = holder.context;
        Drawable drawable = context.getDrawable(R.drawable.ic_odaas_video_view_error);
        holder.playButton.setImageDrawable(drawable);

        holder.playButton.setClickable(false);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener afterwards.
        return true;
    }
}
