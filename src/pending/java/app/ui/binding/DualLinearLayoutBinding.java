package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a LinearLayout. The second layout is held separately as the content
 * container.
 */
public final class DualLinearLayoutBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;

    public DualLinearLayoutBinding(LinearLayout rootLayout, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }


}
