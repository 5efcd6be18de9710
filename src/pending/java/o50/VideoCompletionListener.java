package o50;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import co.codemind.meridianbet.pe.R;

/**
 * On playback end, the stored position is cleared and the play icon, its description and its
 * tint are restored, so the next tap starts again from the beginning.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerHolder holder;

    public VideoCompletionListener(VideoPlayerHolder videoPlayerHolder) {
        holder = videoPlayerHolder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        holder.position = 0;
        Context context = holder.context;
        Drawable drawable = context.getDrawable(R.drawable.ic_odaas_play);
        holder.playButton.setImageDrawable(drawable);
        Resources resources = context.getResources();
        String contentDescription = resources.getString(R.string.odaas_content_desc_video_play);
        holder.playButton.setContentDescription(contentDescription);
        int color = R.color.odaas_video_player_buttons;
        ColorStateList colorStateList = w4.ContextUtils.getColorStateList(color, context);
        holder.playButton.setImageTintList(colorStateList);
    }
}
