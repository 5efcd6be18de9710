/*
 * When invoked as a no-argument Kotlin function, runs one of three fragment actions chosen by the
 * code passed in, and always returns Unit.
 */
package app.pelladex.ui;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.util.ViewUtilsKt2;

public final class StreamActionCallback implements Function0 {
    public final int action;
    public final SingleEventFragment fragment;

    public StreamActionCallback(SingleEventFragment singleEventFragment, int i) {
        this.action = i;
        this.fragment = singleEventFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ViewUtilsKt2.setVisibleOrGone(this.fragment.binding.getRoot(), true);
                break;
            case 1:
                // Code 1 requests the event for the fragment's eventId again, with true as the
                // second argument.
                this.fragment.getEventViewModel().getEvent(this.fragment.eventId, true);
                break;
            default:
                // Any code other than 0 and 1 opens StreamActivity; getActivity is null when the
                // fragment is not attached, and then nothing happens.
                Context activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, StreamActivity.class));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
