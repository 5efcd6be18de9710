/*
 * Holds a root ConstraintLayout with a ShapeableImageView and a title TextView. The constructor
 * stores the caller's variant number as given, and getRoot returns root for every value, including
 * negative ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding implements ViewBinding {

    public final ShapeableImageView imageView;
    public final TextView titleView;

    public final ConstraintLayout root;

    public final int variant;

    /**
     * The layoutBinding parameter is stored as imageView and title is stored as titleView.
     */
    public ShapeableImageBinding(ConstraintLayout root, ShapeableImageView layoutBinding, TextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = layoutBinding;
        this.titleView = title;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return this.root;
            default:
                return root;
        }
    }
}
