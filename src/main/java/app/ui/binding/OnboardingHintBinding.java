/*
 * Gives typed access to the five child views of the onboarding hint layout, whose root is a
 * ConstraintLayout. inflate builds the layout from the app's R class, optionally attaches it, and
 * passes the root to bind. bind looks up each child and throws a NullPointerException naming the
 * first missing id, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_ticket_simulation_onboarding_hint (the flash bet simulation walkthrough: step, title, description, next and close).
 */
public final class OnboardingHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final TextView tvStep;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final Button btnNext;
    public final Button btnClose;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private OnboardingHintBinding(@NonNull ConstraintLayout rootView, TextView tvStep, TextView tvTitle, TextView tvDesc, Button btnNext, Button btnClose) {
        this.rootView = rootView;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnNext = btnNext;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_simulation_onboarding_hint, parent, false);
        // parent is marked @Nullable, but addView is called on it when attachToParent is true, so
        // a true flag needs a non-null parent. With false, parent only supplies layout params
        // during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingHintBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception message names the id that failed. Checks
        // run in a fixed order (step, title, desc, next, close), and only the first missing view
        // is reported.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.tv_step;
        // findChildViewById returns null when rootView is not a ViewGroup and otherwise searches
        // only the root's children and their descendants. An id carried by rootView itself is
        // therefore never matched, and a non-ViewGroup root fails on tv_step.
        TextView tvStep = ViewBindings.findChildViewById(rootView, id);
        if (tvStep == null) {
            // getResourceName turns the int id back into its package:type/entry name, so the
            // message ends in id/tv_step rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.btn_next;
        Button btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.btn_close;
        Button btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast expects a ConstraintLayout root. Any other root class throws ClassCastException
        // here, after all the child checks have passed.
        return new OnboardingHintBinding((ConstraintLayout) rootView, tvStep, tvTitle, tvDesc, btnNext, btnClose);
    }
}
