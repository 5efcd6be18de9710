/*
 * Wraps an already inflated ConstraintLayout that exposes no child views, so code expecting a
 * ViewBinding can reach its root through getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public RootOnlyBinding2(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
