/*
 * Binds the widget_blinking layout: inflate creates the tree, optionally attaches it and passes it
 * to bind, which looks up eight child views by id, throws on the first missing one and casts the
 * rest into the fields of a new binding whose root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_blinking: the Blinking fast-registration panel (BlinkingWidget).
 */
public final class BlinkingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageClose;
    public final TextView textViewTitle;
    public final TextView textViewDesc;
    public final CheckBox checkboxAcceptTerms;
    public final TextView textViewAcceptTermsBlinking;
    public final Button buttonFastRegister;
    public final ProgressBar progress;
    public final TextView textViewOrRegisterWithForm;

    /**
     * Private, so the only way to get a binding is through inflate or bind, which guarantee every
     * field is non-null.
     */
    private BlinkingBinding(ConstraintLayout rootView, ImageView imageClose, TextView textViewTitle, TextView textViewDesc, CheckBox checkboxAcceptTerms, TextView textViewAcceptTermsBlinking, Button buttonFastRegister, ProgressBar progress, TextView textViewOrRegisterWithForm) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.textViewTitle = textViewTitle;
        this.textViewDesc = textViewDesc;
        this.checkboxAcceptTerms = checkboxAcceptTerms;
        this.textViewAcceptTermsBlinking = textViewAcceptTermsBlinking;
        this.buttonFastRegister = buttonFastRegister;
        this.progress = progress;
        this.textViewOrRegisterWithForm = textViewOrRegisterWithForm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BlinkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so parent-derived layout params apply;
        // attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_blinking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlinkingBinding bind(View root) {
        // The position of each id is the index cast below: views[3] is the terms checkbox,
        // views[5] the fast-register button and views[6] the progress bar.
        int[] ids = {R.id.image_close, R.id.text_view_title, R.id.text_view_desc, R.id.checkbox_accept_terms, R.id.text_view_accept_terms_blinking, R.id.button_fast_register, R.id.progress, R.id.text_view_or_register_with_form};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Resource name of the first id not found, so one missing view is reported per
                // failure.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The view passed in must itself be the ConstraintLayout root, not a child of it.
        return new BlinkingBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (CheckBox) views[3], (TextView) views[4], (Button) views[5], (ProgressBar) views[6], (TextView) views[7]);
    }
}
