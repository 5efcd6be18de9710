/*
 * A single click listener whose behavior is picked by the action code. Code 0 toggles play and
 * pause on a VideoPlayerHolder, 1 opens a LinkMessage URL, 2 passes an Action to an ActionHolder's
 * handler, and any other code passes an Action to a CasinoTabsLayout's handler. target and extra
 * are cast at click time, so a mismatched pair fails with ClassCastException only on the first
 * click.
 */
package o50;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import co.codemind.meridianbet.pe.R;

import g50.AppConfig;

import m50.Action;
import m50.LinkMessage;

import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;

import bot.chat.ui.ActionHolder;
import bot.chat.ui.CasinoTabsLayout;

import x60.ConfigHolder;

public final class VideoControlClickListener implements View.OnClickListener {
    /**
     * Its type depends on action: VideoPlayerHolder for 0, ActionHolder for 1 and 2, and
     * CasinoTabsLayout otherwise.
     */
    public final Object target;
    /**
     * Its type depends on action: AutoScrollRunnable for 0, LinkMessage for 1, and Action for the
     * rest.
     */
    public final Object extra;
    public final int action;

    public VideoControlClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // Both branches of the toggle end by running the extra AutoScrollRunnable
                // synchronously on the click thread.
                VideoPlayerHolder player = (VideoPlayerHolder) this.target;
                Context context = player.context;
                Resources resources;
                Drawable drawable;
                // Pausing first stores duration and current position in the holder, so a later
                // resume and the full-screen button start from this point. The label then shows
                // the saved time; for example, 75000 ms formats as 01:15.
                if (player.videoView.isPlaying()) {
                    player.duration = player.videoView.getDuration();
                    player.position = player.videoView.getCurrentPosition();
                    player.videoView.pause();
                    player.playButton.setImageTintList(w4.ContextUtils.getColorStateList(R.color.odaas_video_player_buttons, context));
                    String formatTime = VideoPlayerHolder.formatTime(player, player.position);
                    player.timeText.setText(formatTime);
                    drawable = context.getDrawable(R.drawable.ic_odaas_play);
                    player.playButton.setImageDrawable(drawable);
                    ImageButton btn = player.playButton;
                    resources = context.getResources();
                    String desc = resources.getString(R.string.odaas_content_desc_video_play);
                    btn.setContentDescription(desc);
                } else {
                    // A non-zero stored position resumes there through seekTo before start.
                    // Position 0, as left by completion or by a setup without seekTime, starts
                    // from the beginning with the label reset to 00:00.
                    if (player.position != 0) {
                        VideoView videoView = player.videoView;
                        if (videoView != null) {
                            if (videoView.isPlaying()) {
                                player.videoView.pause();
                                Drawable playDrawable = context.getDrawable(R.drawable.ic_odaas_play);
                                player.playButton.setImageDrawable(playDrawable);
                            }
                        }
                        player.videoView.seekTo(player.position);
                        player.videoView.start();
                        String formatTime2 = VideoPlayerHolder.formatTime(player, player.position);
                        player.timeText.setText(formatTime2);
                        drawable = context.getDrawable(R.drawable.ic_odaas_pause);
                        player.playButton.setImageDrawable(drawable);
                        ImageButton btn2 = player.playButton;
                        resources = context.getResources();
                        String desc2 = resources.getString(R.string.odaas_content_desc_video_pause);
                        btn2.setContentDescription(desc2);
                    } else {
                        VideoView videoView2 = player.videoView;
                        if (videoView2 != null) {
                            if (videoView2.isPlaying()) {
                                player.videoView.pause();
                                Drawable playDrawable = context.getDrawable(R.drawable.ic_odaas_play);
                                player.playButton.setImageDrawable(playDrawable);
                            }
                        }
                        player.timeText.setText("00:00");
                        player.videoView.start();
                        drawable = context.getDrawable(R.drawable.ic_odaas_pause);
                        player.playButton.setImageDrawable(drawable);
                        ImageButton pause = player.playButton;
                        resources = context.getResources();
                        String desc3 = resources.getString(R.string.odaas_content_desc_video_pause);
                        pause.setContentDescription(desc3);
                    }

                    // Runs only on the start paths, one second later. new Handler() binds to the
                    // calling thread's looper, which for a click is the main thread.
                    new Handler().postDelayed(new AutoScrollRunnable(this, 2), 1000L);
                }

                ((AutoScrollRunnable) this.extra).run();
                return;
            case 1:
                ActionHolder actionHolder = (ActionHolder) this.target;
                Context context2 = actionHolder.context;
                String url = ((LinkMessage) this.extra).url;
                // TextUtils.isEmpty is true for both null and empty strings, so either one ignores
                // the click.
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    AppConfig config = ConfigHolder.getConfig();
                    // linkMode 2 opens the URL as a string extra in the in-app WebViewActivity;
                    // any other mode hands it to the system with a VIEW intent plus the added
                    // flag.
                    if (config.linkMode == 2) {
                        Intent intent = new Intent(context2.getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("webview_url", String.valueOf(uri));
                        context2.startActivity(intent);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(uri);
                        intent.addFlags(268435456);
                        context2.startActivity(intent);
                    }
                }
                return;
            case 2:
                ActionHolder holder = (ActionHolder) this.target;
                Action action = (Action) this.extra;
                // Forwards the Action unchanged; any result depends on the holder's actionHandler.
                holder.actionHandler.onAction(action);
                return;
            default:
                CasinoTabsLayout tabsLayout = (CasinoTabsLayout) this.target;
                Action action2 = (Action) this.extra;
                // Same forwarding for the default code, through the tabs layout's action host
                // handler.
                tabsLayout.actionHost.handler.onAction(action2);
        }
    }
}
