/*
 * Wraps a LinearLayout root without looking up any children. bind casts the given view directly,
 * so any other view type throws ClassCastException, and getRoot returns the view unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding implements ViewBinding {

    public final LinearLayout root;

    public SingleLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    public static SingleLayoutBinding bind(View view) {
        return new SingleLayoutBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
