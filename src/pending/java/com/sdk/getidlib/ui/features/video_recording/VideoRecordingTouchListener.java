/*
 * Touch listener whose target type depends on actionId: a VideoRecordingFragment, a
 * MissionsMainFragment or a two-argument function. target is cast in each case, so the id and the
 * object must match or the cast throws.
 */
package com.sdk.getidlib.ui.features.video_recording;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

import app.missions.ui.MissionsMainFragment;

public final class VideoRecordingTouchListener implements View.OnTouchListener {
    public final int actionId;
    public final Object target;

    public VideoRecordingTouchListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.actionId) {
            case 0:
                return VideoRecordingFragment.onCaptureTouch((VideoRecordingFragment) this.target, view, motionEvent);
            case 1:
                GestureDetector gestureDetector = ((MissionsMainFragment) this.target).gestureDetector;
                GestureDetector activeDetector = gestureDetector == null ? null : gestureDetector;
                activeDetector.onTouchEvent(motionEvent);
                // Action 1 is MotionEvent.ACTION_UP. Performing a click on release still fires
                // click handling, even though returning true consumes the touch.
                if (motionEvent.getAction() == 1) {
                    view.performClick();
                }
                return true;
            default:
                ((Function2) this.target).invoke(view, motionEvent);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
        }
    }
}
