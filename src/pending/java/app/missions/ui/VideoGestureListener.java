/*
 * Gesture listener shared by two unrelated targets, with the mode choosing both the behaviour and
 * the target's type. In mode 0 the target is a MissionsMainFragment, and a horizontal fling pages
 * its tiers within range. In modes 2 and 3 the target is a VideoTouchHandler, and a double tap
 * seeks its controller's video, restarts playback and updates the controls. The target is held as
 * Object and cast for each mode, so a mismatched mode and target throws ClassCastException on the
 * first matching gesture.
 */
package app.missions.ui;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import co.codemind.meridianbet.pe.R;
import colors.ColorStates;
import videoplayer.VideoPlayerController;
import videoplayer.VideoPlayerTask;
import videoplayer.VideoTouchHandler;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {

    // Selects the behaviour: 0 swipes mission tiers, 2 and 3 seek the video back or forward
    public final int mode;
    public final Object target;

    public VideoGestureListener(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (mode) {
            case 1:
                {
                    // Mode 1 consumes the double tap by returning true without acting on it.
                    event.getX();
                    event.getY();
                    return true;
                }
            case 2:
                {
                    VideoPlayerController player = ((VideoTouchHandler) this.target).controller;
                    // Tints the rewind button now and schedules a VideoPlayerTask with mode 3,
                    // passing this listener, half a second later on the current thread's looper.
                    player.rewindButton.setImageTintList(ColorStates.get(R.color.odaas_video_player_buttons, player.context));
                    new Handler().postDelayed(new VideoPlayerTask(this, 3), 500L);
                    // Clamped at zero: a current position of 4000 gives -6000, so the video seeks
                    // to 0.
                    int position = player.currentPosition - 10000;
                    int seekPosition = position <= 0 ? 0 : position;
                    player.videoView.seekTo(seekPosition);
                    player.videoView.start();
                    player.timeText.setText(VideoPlayerController.formatTime(player, player.currentPosition));
                    // The controls show the pause icon because playback was just started.
                    player.playPauseButton.setImageDrawable(player.context.getDrawable(R.drawable.ic_odaas_pause));
                    player.playPauseButton.setContentDescription(
                            player.context.getResources().getString(R.string.odaas_content_desc_video_pause));
                    // SimpleOnGestureListener returns false here, so the double tap is not
                    // reported as consumed.
                    return super.onDoubleTap(event);
                }
            case 3:
                {
                    VideoPlayerController player = ((VideoTouchHandler) this.target).controller;
                    player.forwardButton.setImageTintList(ColorStates.get(R.color.odaas_video_player_buttons, player.context));
                    // Follows the same pattern as rewind, tinting the forward button and
                    // scheduling the task with mode 4.
                    new Handler().postDelayed(new VideoPlayerTask(this, 4), 500L);
                    int position = player.currentPosition + 10000;
                    int duration = player.duration;
                    // Clamped at the duration: at position 55000 of a 60000 duration, the target
                    // 65000 seeks to 60000.
                    int seekPosition = position >= duration ? duration : position;
                    player.videoView.seekTo(seekPosition);
                    player.videoView.start();
                    player.timeText.setText(VideoPlayerController.formatTime(player, player.currentPosition));
                    player.playPauseButton.setImageDrawable(player.context.getDrawable(R.drawable.ic_odaas_pause));
                    player.playPauseButton.setContentDescription(
                            player.context.getResources().getString(R.string.odaas_content_desc_video_pause));
                    return super.onDoubleTap(event);
                }
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
            case 0:
                {
                    MissionsMainFragment fragment = (MissionsMainFragment) this.target;
                    // The framework can pass a null start event, and the fling is then ignored.
                    if (e1 == null) return false;

                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();

                    // Only mostly horizontal flings count, and both the distance and the
                    // horizontal speed must exceed 100. For example, a start at x 500 and an end
                    // at x 300 with little vertical movement and velocity -900 gives diffX -200
                    // and moves forward.
                    if (Math.abs(diffX) > Math.abs(diffY)
                            && Math.abs(diffX) > 100
                            && Math.abs(velocityX) > 100) {
                        // A rightward swipe goes to the previous tier and a leftward one to the
                        // next. The bounds checks keep tierIndex between 0 and the last tier.
                        if (diffX > 0) {
                            if (fragment.tierIndex > 0) {
                                fragment.tierIndex--;
                                fragment.bindTierUi(true);
                                fragment.updateProgress();
                            }
                        } else {
                            if (fragment.tierIndex < fragment.getTiersViewModel().tiers.size() - 1) {
                                fragment.tierIndex++;
                                fragment.bindTierUi(true);
                                fragment.updateProgress();
                            }
                        }
                        // A qualifying fling is consumed even when the fragment is already at the
                        // first or last tier.
                        return true;
                    }
                    return false;
                }
            default:
                // Every mode other than 0 leaves flings to the base class.
                return super.onFling(e1, e2, velocityX, velocityY);
        }

    }

}
