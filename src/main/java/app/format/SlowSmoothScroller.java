/*
 * RecyclerView smooth scroller that brings the target item to the top at a slow,
 * density-independent speed.
 */
package app.format;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    // Aligns the target item with the top of the list.
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 400 dpi this is 0.25 ms, four times LinearSmoothScroller's 25
        // / densityDpi default.
        return 100.0f / displayMetrics.densityDpi;
    }
}
