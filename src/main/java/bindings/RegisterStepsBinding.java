/*
 * Gives typed access to the three step labels of the registration steps strip. inflate creates
 * register_steps and hands its root to bind. bind finds step_1 to step_3 by id, throws a
 * NullPointerException on the first one missing, and requires the root to be a LinearLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout register_steps (RegisterStepsTab): the three numbered step tabs.
 */
public final class RegisterStepsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView step1;
    public final TextView step2;
    public final TextView step3;

    private RegisterStepsBinding(LinearLayout rootView, TextView step1, TextView step2, TextView step3) {
        this.rootView = rootView;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegisterStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.register_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterStepsBinding bind(View root) {
        // Index i holds step i+1, so views[0] becomes step1 and views[2] becomes step3.
        int[] ids = {R.id.step_1, R.id.step_2, R.id.step_3};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A root of another type, or a step view that is not a TextView, fails here with
        // ClassCastException.
        return new RegisterStepsBinding((LinearLayout) root, (TextView) views[0], (TextView) views[1], (TextView) views[2]);
    }
}
