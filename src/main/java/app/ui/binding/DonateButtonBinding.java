/*
 * Holds the donate button's background layout, its label and its click area. bind looks the three
 * up in order and throws on the first one it cannot find, naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_donate_button: the button background, its label and the view taking clicks.
 */
public final class DonateButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutDonate;
    public final TextView textViewText;
    public final View viewClickable;

    public DonateButtonBinding(ConstraintLayout root, ConstraintLayout layoutDonate, TextView textViewText, View viewClickable) {
        this.root = root;
        this.layoutDonate = layoutDonate;
        this.textViewText = textViewText;
        this.viewClickable = viewClickable;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * For example, if text_view_text is missing, id has already moved from R.id.layout_donate to
     * R.id.text_view_text, so the thrown message names text_view_text and view_clickable is never
     * searched.
     */
    public static DonateButtonBinding bind(View root) {
        int id = R.id.layout_donate;
        ConstraintLayout layoutDonate = ViewBindings.findChildViewById(root, id);
        if (layoutDonate != null) {
            id = R.id.text_view_text;
            TextView textViewText = ViewBindings.findChildViewById(root, id);
            if (textViewText != null) {
                id = R.id.view_clickable;
                View viewClickable = ViewBindings.findChildViewById(root, id);
                if (viewClickable != null) {
                    // The passed root itself becomes the root field, so it must be a
                    // ConstraintLayout or the cast throws.
                    return new DonateButtonBinding((ConstraintLayout) root, layoutDonate, textViewText, viewClickable);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
