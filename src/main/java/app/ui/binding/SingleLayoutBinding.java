package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose only referenced view is its LinearLayout root.
 */
public final class SingleLayoutBinding implements ViewBinding {

    public final LinearLayout root;

    public SingleLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
