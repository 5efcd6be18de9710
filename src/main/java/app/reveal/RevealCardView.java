/*
 * Material card that can be clipped by a circular reveal animation: each reveal call is forwarded
 * to one CircularRevealHelper, and the helper takes over drawing and opacity once it exists.
 */
package app.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public abstract class RevealCardView extends MaterialCardView implements CircularRevealWidget {

    /**
     * Built in a field initializer, so it is still null while the MaterialCardView constructor
     * runs.
     */
    @NonNull
    private final CircularRevealHelper helper = new CircularRevealHelper(this);

    public RevealCardView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * actualDraw and actualIsOpaque expose the plain superclass behavior; the helper needs that
     * path because calling the overridden draw from it would loop back into the helper.
     */
    @Override
    public void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    @Override
    public void buildCircularRevealCache() {

        this.helper.buildCircularRevealCache();

    }

    @Override
    public void destroyCircularRevealCache() {

        this.helper.destroyCircularRevealCache();

    }


    /**
     * The null check covers draws triggered during superclass construction, before the helper
     * field is assigned; after construction every draw goes through the helper.
     */
    @Override
    public void draw(Canvas canvas) {
        if (this.helper != null) {
            helper.draw(canvas);
        }else {
            super.draw(canvas);
        }
    }

    @Override
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {

        return this.helper.getCircularRevealOverlayDrawable();

    }


    @Override
    public int getCircularRevealScrimColor() {
        return this.helper.getCircularRevealScrimColor();
    }

    @Override
    @Nullable
    public RevealInfo getRevealInfo() {
        return this.helper.getRevealInfo();
    }

    /**
     * Same guard as draw, for opacity queries made before the helper exists.
     */
    @Override
    public boolean isOpaque() {
        return this.helper != null ? this.helper.isOpaque() : super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {

        this.helper.setCircularRevealOverlayDrawable(drawable);

    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        this.helper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo info) {

        this.helper.setRevealInfo(info);

    }
}
