/*
 * Seek bar listener shared by two player kinds, chosen by mode: 0 targets a VideoPlayerHolder and
 * any other mode targets a ChatMedia. Only user drags have an effect. The progress value is passed
 * straight to seekTo and saved as the resume position, so the bar's range must be in the video's
 * milliseconds.
 */
package o50;

import android.widget.SeekBar;

import bot.chat.ui.ChatMedia;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public VideoSeekBarListener(Object param, int type) {
        mode = type;
        target = param;
    }

    private void onBarStartA(SeekBar seekBar) {
    }

    private void onBarStartB(SeekBar seekBar) {
    }

    private void onBarStopA(SeekBar seekBar) {
    }

    private void onBarStopB(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                VideoPlayerHolder holder = (VideoPlayerHolder) target;
                // Progress set from code arrives with fromUser false and is ignored, so moving the
                // bar during playback does not seek back.
                if (fromUser) {
                    holder.videoView.seekTo(progress);
                    holder.position = progress;
                }
                return;
            default:
                ChatMedia media = (ChatMedia) target;
                if (fromUser) {
                    media.videoView.seekTo(progress);
                    media.position = progress;
                }
        }
    }

    /**
     * Start and stop of tracking do nothing in either mode; seeking happens only in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
