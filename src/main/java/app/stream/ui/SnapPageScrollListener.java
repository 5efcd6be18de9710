/*
 * Scroll listener that measures children against the RecyclerView's horizontal centre. In mode 1
 * it scales each child by its distance from that centre while scrolling. Once scrolling stops, it
 * reports the adapter position of the view the SnapHelper picks to pageCallback. The shown
 * constructor always sets mode 1; any other mode makes both callbacks do nothing.
 */
package app.stream.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;


import kotlin.jvm.functions.Function1;

public final class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final LinearLayoutManager layoutManager;
    public final SnapHelper snapHelper;
    /**
     * Stored as Object and cast to Function1 only when mode 1 reports a position.
     */
    public final Object pageCallback;

    public SnapPageScrollListener(LinearLayoutManager linearLayoutManager, SnapHelper snapHelper, Function1 pageCallback) {
        this.mode = 1;
        this.layoutManager = linearLayoutManager;
        this.snapHelper = snapHelper;
        this.pageCallback = pageCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 1: {
                // Shrink each child by up to 30% depending on its distance from the horizontal center
                int parentCenter = recyclerView.getWidth() / 2;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenter = (child.getLeft() + child.getRight()) / 2;
                    float distance = Math.abs(parentCenter - childCenter);
                    // Example: a width of 1000 gives parentCenter 500. A child spanning 600 to
                    // 1000 has centre 800, distance 300 and scale 1 - 0.6 × 0.3 = 0.82. A child
                    // centred at 500 keeps scale 1.0.
                    float scale = 1.0f - (distance / parentCenter) * 0.3f;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
                return;
            }
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 1: {
                // Acting only on the idle state reports once per settled scroll, not on every drag
                // or settle step. A null snap view reports nothing, and so does a view without an
                // adapter position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SnapHelper snapHelper = this.snapHelper;
                    RecyclerView.LayoutManager layoutManager = this.layoutManager;
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int snappedPosition = layoutManager.getPosition(snapView);
                        if (snappedPosition != RecyclerView.NO_POSITION) {
                            Function1 callback = (Function1) this.pageCallback;
                            callback.invoke(snappedPosition);
                        }
                    }
                }
                break;
            }
        }
    }
}
