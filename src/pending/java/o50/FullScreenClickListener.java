/*
 * Handles taps on a VideoPlayerHolder's full-screen button. In the inline player it starts
 * FullScreenVideoActivity, passing the URL, the holder's stored position and whether the video is
 * playing as extras. In the full-screen player, where setupVideo passed fullScreen as true, the
 * tap closes the hosting activity instead.
 */
package o50;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;

import co.codemind.meridianbet.pe.R;

import oracle.cloud.bots.mobile.ui.activity.FullScreenVideoActivity;

public final class FullScreenClickListener implements View.OnClickListener {
    public final VideoPlayerHolder player;
    public final boolean fullScreen;
    public final String videoUrl;

    public FullScreenClickListener(VideoPlayerHolder videoPlayerHolder, boolean isFullScreen, String url) {
        player = videoPlayerHolder;
        fullScreen = isFullScreen;
        videoUrl = url;
    }

    @Override
    public void onClick(View view) {
        Context context = player.context;
        Intent intent;
        if (!fullScreen) {
            ImageButton playBtn = player.playButton;
            Context ctx = context;
            int res = R.color.odaas_video_player_buttons;
            ColorStateList colorStateList = w4.ContextUtils.getColorStateList(res, ctx);
            playBtn.setImageTintList(colorStateList);
            Context ctx2 = context;
            intent = new Intent(ctx2, FullScreenVideoActivity.class);
            String videoUrl2 = videoUrl;
            intent.putExtra("videoUrl", videoUrl2);
            // Position is the value saved at the last pause, seek, completion or setup, not read
            // live from the VideoView, so a video still playing since then passes that earlier
            // time.
            int position = player.position;
            intent.putExtra("seekTime", position);
            boolean playing = player.videoView.isPlaying();
            intent.putExtra("isPlaying", playing);
            context.startActivity(intent);
        } else {
            // In full-screen mode the holder's context must be the Activity itself, or this cast
            // throws ClassCastException.
            Activity activity = (Activity) context;
            activity.finish();
        }
    }
}
