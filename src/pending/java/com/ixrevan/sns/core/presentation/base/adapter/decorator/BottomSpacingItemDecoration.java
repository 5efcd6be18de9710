/*
 * Adds bottom spacing below each RecyclerView row except the one at the adapter's final position.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // With no adapter the count stays 0, so the check compares against -1, which equals
        // RecyclerView.NO_POSITION. A view with no adapter position then gets no spacing.
        int i = 0;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            i = adapter.getItemCount();
        }
        // Every item except the last one gets bottom spacing
        if (recyclerView.getChildAdapterPosition(view) != i - 1) {
            rect.bottom = this.spacing;
        }
    }
}
