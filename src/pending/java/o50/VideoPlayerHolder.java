/*
 * Holds the views and playback bookkeeping for one embedded video. The constructor finds the
 * views, clips the container and hides the whole video layout. setupVideo later shows the
 * controls, loads a URL and attaches this package's listeners. duration and position are shared
 * with those listeners, which write position on pause, seek and completion and read it to resume
 * or to hand off to full screen. formatTime renders a millisecond time as mm:ss, or as h:mm:ss
 * from one hour on.
 */
package o50;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.codemind.meridianbet.pe.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class VideoPlayerHolder {
    /**
     * Total length in milliseconds from the VideoView, saved when playback is paused.
     */
    public int duration;
    /**
     * Resume point in milliseconds; VideoControlClickListener treats 0 as start from the
     * beginning.
     */
    public int position;
    /**
     * Bound to the constructing thread's looper; new Handler() throws if that thread has none.
     */
    public final Handler handler = new Handler();
    public final Context context;
    public VideoView videoView;
    public final TextView errorMessage;
    public final ConstraintLayout videoLayout;
    public final FrameLayout videoContainer;
    public final ImageButton playButton;
    public final TextView timeText;
    public final SeekBar seekBar;
    public final ImageButton fullScreenButton;
    public final ImageButton fastForwardButton;
    public final ImageButton fastBackwardButton;

    /**
     * Precondition: view must contain each of these ids, because setupVideo dereferences every
     * field without a null check.
     */
    public VideoPlayerHolder(Context context, View view) {
        this.context = context;
        this.videoView = (VideoView) view.findViewById(R.id.odaas_bot_video_player);
        this.errorMessage = (TextView) view.findViewById(R.id.odaas_bot_video_error_message);
        this.videoLayout = (ConstraintLayout) view.findViewById(R.id.odaas_bot_video_view);
        this.videoContainer = (FrameLayout) view.findViewById(R.id.odaas_video_view_container);
        this.videoContainer.setClipToOutline(true);
        this.playButton = (ImageButton) view.findViewById(R.id.odaas_bot_video_control);
        this.timeText = (TextView) view.findViewById(R.id.odaas_bot_video_time_current);
        this.seekBar = (SeekBar) view.findViewById(R.id.odaas_bot_video_seek_bar);
        String str = "00:00";
        timeText.setText(str);
        this.fullScreenButton = (ImageButton) view.findViewById(R.id.odaas_video_full_screen);
        this.fastForwardButton = (ImageButton) view.findViewById(R.id.odaas_fast_forward);
        this.fastBackwardButton = (ImageButton) view.findViewById(R.id.odaas_fast_backward);
        ConstraintLayout videoLayout1 = this.videoLayout;
        int hidden = 8;
        videoLayout1.setVisibility(hidden);
    }

    /**
     * Splits the total into whole hours, the minutes left after the hours and the seconds left
     * after both. For example, 3725000 ms gives hours 1, remMins 2 and remSecs 5, printed as "
     * 1:02:05" because the hour is space-padded to width 2; 75000 ms prints 01:15. Digits follow
     * the default locale.
     */
    public static String formatTime(VideoPlayerHolder holder, long timeMillis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long hours = timeUnit.toHours(timeMillis);
        long mins = timeUnit.toMinutes(timeMillis);
        long remMins = mins - hours * 60;
        long totalSecs = timeUnit.toSeconds(timeMillis);
        long remSecs = totalSecs - 3600 * hours - 60 * remMins;

        Locale locale;
        String format;
        if (hours >= 1) {
            locale = Locale.getDefault();
            format = "%2d:%02d:%02d";
            Object[] args = new Object[]{hours, remMins, remSecs};
            String res = String.format(locale, format, args);
            return res;
        } else {
            locale = Locale.getDefault();
            format = "%02d:%02d";
            Object[] args2 = new Object[]{remMins, remSecs};
            String res2 = String.format(locale, format, args2);
            return res2;
        }
    }

    /**
     * fullScreen stretches the layout and swaps in the exit icon, and the same flag goes to
     * FullScreenClickListener so that a tap closes the activity instead of opening another. The
     * fast buttons get a transparent tint and touch listeners in modes 0 and 1. A non-zero
     * seekTime becomes the resume point. shouldPlay then starts playback through the same click
     * path a user tap would take, seeking to that point.
     */
    public final void setupVideo(int seekTime, String url, boolean shouldPlay, boolean fullScreen) {
        Context ctx = context;
        AutoScrollRunnable runnable;
        if (fullScreen) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            videoLayout.setLayoutParams(lp);
            Drawable exitIcon = ctx.getDrawable(R.drawable.ic_odaas_full_screen_exit);
            fullScreenButton.setImageDrawable(exitIcon);
        }

        videoView.setVisibility(0);
        // This mode 1 runnable becomes the play listener's extra, which runs it after every play
        // or pause tap.
        runnable = new AutoScrollRunnable(this, 1);
        Uri videoUri = Uri.parse(url);
        // The container was already clipped in the constructor; it is clipped again before the URI
        // is loaded.
        videoContainer.setClipToOutline(true);
        videoView.setVideoURI(videoUri);
        errorMessage.setVisibility(8);
        seekBar.setVisibility(0);
        videoLayout.setVisibility(0);
        timeText.setVisibility(0);
        fullScreenButton.setVisibility(0);
        fastBackwardButton.setVisibility(0);

        Context ctx2 = ctx;
        ColorStateList transparent = w4.ContextUtils.getColorStateList(R.color.odaas_transparent, ctx2);
        fastBackwardButton.setImageTintList(transparent);
        ColorStateList transparent2 = w4.ContextUtils.getColorStateList(R.color.odaas_transparent, ctx2);
        fastForwardButton.setImageTintList(transparent2);
        String str = "00:00";
        timeText.setText(str);

        Drawable playIcon = ctx2.getDrawable(R.drawable.ic_odaas_play);
        playButton.setImageDrawable(playIcon);
        ImageButton playBtn = playButton;
        Resources res = ctx2.getResources();
        String desc = res.getString(R.string.odaas_content_desc_video_play);
        playBtn.setContentDescription(desc);

        VideoControlClickListener controlListener = new VideoControlClickListener(0, this, runnable);
        playButton.setOnClickListener(controlListener);
        FullScreenClickListener fsListener = new FullScreenClickListener(this, fullScreen, url);
        fullScreenButton.setOnClickListener(fsListener);
        VideoSeekBarListener seekListener = new VideoSeekBarListener(this, 0);
        seekBar.setOnSeekBarChangeListener(seekListener);
        VideoErrorListener vel = new VideoErrorListener(this);
        videoView.setOnErrorListener(vel);
        VideoCompletionListener vcl = new VideoCompletionListener(this);
        videoView.setOnCompletionListener(vcl);
        VideoTouchListener tl0 = new VideoTouchListener(this, 0);
        fastBackwardButton.setOnTouchListener(tl0);
        VideoTouchListener tl1 = new VideoTouchListener(this, 1);
        fastForwardButton.setOnTouchListener(tl1);
        // seekTime 0 keeps whatever position the holder already has rather than resetting it.
        int pos = seekTime;
        if (pos != 0) {
            this.position = pos;
        }
        if (shouldPlay) {
            // performClick runs the VideoControlClickListener attached above, so this call must
            // come after the listener is set.
            playButton.performClick();
        }
    }
}
