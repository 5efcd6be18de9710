/*
 * Wraps a LinearLayout and one required inner LinearLayout. bind looks up linear_layout_content
 * below the given root and throws a NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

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

    /**
     * Binds home_casino_widget: the outer LinearLayout and the inner one that holds the sections.
     */
    public static DualLinearLayoutBinding bind(LinearLayout rootView) {
        // The result is cast to LinearLayout at this assignment, so a view with this id of another
        // type throws ClassCastException instead.
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout_content);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.linear_layout_content)));
        }
        return new DualLinearLayoutBinding(rootView, contentLayout);
    }


}
