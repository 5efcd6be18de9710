/*
 * Hides the soft keyboard for MakeDonationFragment's scroll view on any touch, whatever the kind,
 * as long as the fragment has an activity.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import util.ViewUtilsKt;

public final class TouchHandler implements View.OnTouchListener {

    public final int kind;

    public final MakeDonationFragment owner;

    public TouchHandler(MakeDonationFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MakeDonationFragment owner = this.owner;
        switch (this.kind) {
            case 0:
            default:
                FragmentActivity activity = owner.getActivity();
                if (activity != null) {
                    ViewUtilsKt.hideSoftInput(activity, (NestedScrollView) owner.binding.scrollView);
                }
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
        }
    }
}
