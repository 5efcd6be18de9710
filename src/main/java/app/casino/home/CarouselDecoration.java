/*
 * Gives a horizontal RecyclerView a carousel look by restyling its attached children in
 * onDrawOver. On each pass every child is scaled, pulled toward the centre, reset to full alpha
 * and given zero elevation. After all children are styled, the child nearest the middle is raised
 * so it renders above its neighbours.
 */
package app.casino.home;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    // Shrinks and shifts each item by its distance from the centre; the closest one is drawn on top.
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null) {
            float centerX = parent.getWidth() / 2.0f;
            float closestDist = Float.MAX_VALUE;
            View closestChild = null;
            int childCount = parent.getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View child = parent.getChildAt(childIndex);
                float itemCenterX = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2.0f;
                float distanceFromCenter = Math.abs(centerX - itemCenterX);
                // Strict less-than keeps the first child found when two are equally close.
                if (distanceFromCenter < closestDist) {
                    closestDist = distanceFromCenter;
                    closestChild = child;
                }
                // The ratio is 0 at the centre and capped at 1 from half the parent width outward;
                // a 1000 px parent with an item centred at 250 gives 250 / 500 = 0.5.
                float ratio = Math.min(distanceFromCenter / centerX, 1.0f);
                // Scale falls linearly to 0.78 at ratio 1, so ratio 0.5 gives 0.89.
                float scale = 1.0f - (0.22f * ratio);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setAlpha(1.0f);
                // Items left of centre move right and the rest move left, by up to 110 px; ratio
                // 0.5 shifts by 55 px.
                child.setTranslationX((itemCenterX < centerX ? 1 : -1) * (ratio * 110.0f));
                // Every child is reset here so only this pass's closest child keeps a raised Z.
                child.setZ(0.0f);
            }
            if (closestChild != null) {
                closestChild.setZ(10.0f);
            }
        }
    }
}
