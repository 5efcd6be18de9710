/*
 * Pairs a ConstraintLayout root with one label TextView, both handed in by the caller with no
 * lookup or check; getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootWithLabelBinding implements ViewBinding {
    public final TextView labelText;
    public final ConstraintLayout rootLayout;

    public RootWithLabelBinding(ConstraintLayout rootLayout, TextView label) {
        this.rootLayout = rootLayout;
        this.labelText = label;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
