/*
 * Ties the checkbox layout to its check ImageView and title TextView. Unlike the sibling bindings,
 * inflate does the lookups itself instead of calling a separate bind, so an instance can only come
 * from a freshly inflated layout. The private constructor leaves inflate as the only way to build
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of widget_common_checkbox (CommonCheckBoxWidget): the check icon and its text.
 */
public final class WidgetCommonCheckboxBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot; both give the same inflated root.
     */
    public final ConstraintLayout rootView;
    public final ImageView imageViewCheck;
    public final TextView textViewTitle;

    private WidgetCommonCheckboxBinding(ConstraintLayout rootView, ImageView imageViewCheck, TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewCheck = imageViewCheck;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetCommonCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here, while attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.widget_common_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so if text_view_title is absent the message names that
        // id and not image_view_check.
        int id = R.id.image_view_check;
        ImageView imageViewCheck = ViewBindings.findChildViewById(root, id);
        if (imageViewCheck != null) {
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(root, id);
            if (textViewTitle != null) {
                // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                return new WidgetCommonCheckboxBinding((ConstraintLayout) root, imageViewCheck, textViewTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
