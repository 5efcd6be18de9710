/*
 * Inflates or wraps the questionnaire question layout and checks that its single text view exists.
 * If that view is missing, it fails at once with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of questionnaire_question2.
 */
public final class QuestionnaireQuestion2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView32;

    public QuestionnaireQuestion2Binding(ConstraintLayout root, TextView textView32) {
        this.root = root;
        this.textView32 = textView32;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and then adds the view by hand, so inflate returns the new root
     * rather than the parent and bind receives the layout's own root. With attachToParent true,
     * parent must be non-null or addView fails.
     */
    public static QuestionnaireQuestion2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.questionnaire_question2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout, so a root of another type throws a ClassCastException
     * even after the child check passes.
     */
    public static QuestionnaireQuestion2Binding bind(View root) {
        int id = R.id.textView32;
        TextView textView32 = ViewBindings.findChildViewById(root, id);
        if (textView32 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new QuestionnaireQuestion2Binding((ConstraintLayout) root, textView32);
    }
}
