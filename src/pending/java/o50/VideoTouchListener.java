/*
 * Routes touches on a VideoPlayerHolder's fast-backward and fast-forward buttons into a
 * GestureDetector. The constructor picks the gesture listener's mode from type: 1 builds a
 * VideoGestureListener in mode 3, and any other type builds one in mode 2. setupVideo passes 0 for
 * the backward button and 1 for the forward one.
 */
package o50;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.missions.ui.VideoGestureListener;

public final class VideoTouchListener implements View.OnTouchListener {
    public final int mode;
    public final VideoPlayerHolder holder;
    public final GestureDetector detector;

    public VideoTouchListener(VideoPlayerHolder videoPlayerHolder, int type) {
        mode = type;
        Context context;

        switch (type) {
            case 1:
                holder = videoPlayerHolder;
                context = videoPlayerHolder.context;
                detector = new GestureDetector(context, new VideoGestureListener(this, 3));
                return;
            default:
                holder = videoPlayerHolder;
                context = videoPlayerHolder.context;
                detector = new GestureDetector(context, new VideoGestureListener(this, 2));
                return;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                GestureDetector det = detector;
                det.onTouchEvent(motionEvent);
                // Returning true consumes every event, so the button's own touch and click
                // handling never sees these touches.
                return true;
            default:
                GestureDetector det2 = detector;
                det2.onTouchEvent(motionEvent);
                return true;
        }
    }
}
