/*
 * Handles clicks on the stream screen's controls, one instance per control. Each click flips flags
 * held on StreamActivity, such as pager and overlay visibility or track enabled, or closes the
 * screen. Each case changes the activity state first and then calls the activity's update method,
 * so the views follow the new flag.
 */
package app.stream.ticket;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget;

import app.player.StreamPlayerController;
import app.ui.binding.ActivityStreamBinding;
import app.ui.util.ViewUtilsKt2;

/**
 * Click handler for the stream activity's controls; {@link #action} selects the control.
 */
public final class StreamClickListener implements android.view.View.OnClickListener {
    public final StreamActivity activity;
    
    public final int action;

    public StreamClickListener(StreamActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { switch (action) {
        case 0:
            // While isPagerToggleBlocked() is true the click is ignored; otherwise pagerVisible
            // flips, the pager widget is made visible or gone to match, and only then is the
            // activity told.
            if (!activity.isPagerToggleBlocked()) {
            activity.pagerVisible = !activity.pagerVisible;
                ActivityStreamBinding v1 = activity.binding;
                if (v1 == null) v1 = null;
                ViewUtilsKt2.setVisibleOrGone((GameStreamViewPagerWidget) v1.streamPager, activity.pagerVisible);
            activity.onPagerToggled();
            activity.refreshLayout();
            }
            break;
        case 1:
            activity.overlayVisible = !activity.overlayVisible;
            activity.updateOverlay();
            break;
        // Turns the track on: it resets the player if one exists, then syncs it and sets track
        // flag 1 to true. A null player skips those steps, but trackEnabled and the hidden overlay
        // still apply.
        case 2:
            activity.trackEnabled = true;
            StreamPlayerController streamController = activity.player;
            if (streamController != null) {
                    streamController.resetState();
                }
            StreamPlayerController streamController2 = activity.player;
            if (streamController2 != null) {
                    streamController2.syncState();
                    streamController2.setTrackFlag(1, true);
                }
            activity.overlayVisible = false;
            activity.updateOverlay();
            break;
        // Same as case 2 but without the reset; track flag 1 becomes false and the overlay is
        // hidden.
        case 3:
            activity.trackEnabled = false;
            StreamPlayerController mStreamController = activity.player;
            if (mStreamController != null) {
                    mStreamController.syncState();
                    mStreamController.setTrackFlag(1, false);
                }
            activity.overlayVisible = false;
            activity.updateOverlay();
            break;
        case 4:
            activity.finish();
            break;
        // Any action outside 0 to 4 toggles the pager exactly as action 0 does.
        default:
            if (!activity.isPagerToggleBlocked()) {
            activity.pagerVisible = !activity.pagerVisible;
                ActivityStreamBinding v2 = activity.binding;
                if (v2 == null) v2 = null;
                ViewUtilsKt2.setVisibleOrGone((GameStreamViewPagerWidget) v2.streamPager, activity.pagerVisible);
            activity.onPagerToggled();
            activity.refreshLayout();
            }
            break;
    } }
}
