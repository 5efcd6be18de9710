/*
 * Binds the fast registration panel: seven children under a ConstraintLayout root. inflate builds
 * the tree, optionally attaches it and passes the root to bind. bind finds every id in a loop,
 * stopping with a NullPointerException at the first one missing. It then casts the found views by
 * position into the typed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_yettel_registration: the Yettel fast-registration panel (YettelWidget).
 */
public final class WidgetYettelRegistrationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Field order matches constructor parameter order, which bind fills from fixed array indexes.
     */
    public final TextView title;
    public final TextView description;
    public final CheckBox checkBox;
    public final TextView acceptTerms;
    public final Button button;
    public final ProgressBar progress;
    public final TextView orRegister;

    private WidgetYettelRegistrationBinding(ConstraintLayout rootView, TextView title, TextView description, CheckBox checkBox, TextView acceptTerms, Button button, ProgressBar progress, TextView orRegister) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.checkBox = checkBox;
        this.acceptTerms = acceptTerms;
        this.button = button;
        this.progress = progress;
        this.orRegister = orRegister;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetYettelRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_yettel_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetYettelRegistrationBinding bind(View root) {
        // The order of this array must match the constructor's argument positions: index 4,
        // button_fast_register, is cast to Button and index 5, progress, to ProgressBar.
        // Reordering the array without changing the casts puts a view in the wrong field or throws
        // ClassCastException.
        int[] ids = {R.id.text_view_title, R.id.text_view_desc, R.id.checkbox_accept_terms, R.id.text_view_accept_terms, R.id.button_fast_register, R.id.progress, R.id.text_view_or_register_with_form};
        // Sized from ids, so it holds exactly one slot per id, seven here.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop ends at the first missing id; if checkbox_accept_terms is absent, the
            // message names it and the later ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Casts by index: views[0] and views[1] are TextViews, views[2] is the CheckBox and
        // views[6] is the last TextView. The root must be a ConstraintLayout or the cast throws.
        return new WidgetYettelRegistrationBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1], (CheckBox) views[2], (TextView) views[3], (Button) views[4], (ProgressBar) views[5], (TextView) views[6]);
    }
}
