/*
 * Holds a ConstraintLayout root, a nested pair layout and its primary TextView, with layoutType
 * chosen by the caller. The only way to build it is the constructor, which takes views already
 * found elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
    // Tells which layout this binding was created for
    public final int layoutType;

    public final ConstraintLayout rootView;

    public final ConstraintLayout layoutPair;

    public final TextView tvPairPrimary;

    public ConstraintPairBinding(ConstraintLayout rootView, ConstraintLayout layoutPair,
                                      TextView tvPairPrimary, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.layoutPair = layoutPair;
        this.tvPairPrimary = tvPairPrimary;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return rootView, whatever value layoutType holds.
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
