/*
 * Holds typed references to one card selector row's views: a root ConstraintLayout, an inner
 * layout, left and right images, title and subtitle text and a divider. The constructor stores the
 * views it is given, and getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardSelectorItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public final ImageView leftImage;
    public final TextView subtitleText;
    public final ConstraintLayout innerLayout;
    public final View dividerView;
    public final ImageView rightImage;

    public final TextView titleText;
    public final int layoutVariant;

    @NonNull
    @Override
    public View getRoot() {
        // Both branches return rootView, so layoutVariant never changes which view is the root;
        // any int, including negatives, falls into default.
        switch (layoutVariant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }


    /**
     * Parameter order differs from field order (rightImage before innerLayout, titleText before
     * subtitleText), so callers must pass views by position, not by field layout.
     */
    public CardSelectorItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull ConstraintLayout innerLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View dividerView,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.innerLayout = innerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
}
