/*
 * Draws a horizontal line under each visible RecyclerView child except the last, over the item
 * content. The Paint is built once in the constructor from the color and stroke width and is
 * reused for every line.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.view.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

public final class SeparatorItemDecoration extends RecyclerView.ItemDecoration {
    public final float startInset;
    public final float endInset;
    public final float strokeWidth;
    public final int color;
    public final Paint paint;

    public SeparatorItemDecoration(float startInset, float endInset, float strokeWidth, int color) {
        this.startInset = startInset;
        this.endInset = endInset;
        this.strokeWidth = strokeWidth;
        this.color = color;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        this.paint = paint;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // childCount is read once before the loop and compared with the running index. The last
        // visible child is skipped, which is not necessarily the adapter's last item.
        int childCount = recyclerView.getChildCount();
        d1_2 children = new d1_2(recyclerView, 0);
        int i = 0;
        while (children.hasNext()) {
            Object next = children.next();
            int nextIndex = i + 1;
            // Guards the running index against int overflow before it is used.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            View view = (View) next;
            // No separator below the last child
            if (i != childCount - 1) {
                float bottom = (float) view.getBottom();
                // x runs from startInset to the child's right edge minus endInset. For a child
                // whose right edge is 400, with insets 16 and 8, the line spans x 16 to 392 at the
                // child's bottom.
                canvas.drawLine(this.startInset, bottom, ((float) view.getRight()) - this.endInset, bottom, this.paint);
            }
            i = nextIndex;
        }
    }
}
