/*
 * Binds a ConstraintLayout holding a SwitchCompat and its label TextView. It uses the same path as
 * the other bindings here: inflate builds the tree, then bind looks up the required ids in a loop
 * and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_register_switch_compat (SwitchWidget): the switch and its label.
 */
public final class WidgetRegisterSwitchCompatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat switchCompat;
    public final TextView textViewText;

    private WidgetRegisterSwitchCompatBinding(ConstraintLayout rootView, SwitchCompat switchCompat, TextView textViewText) {
        this.rootView = rootView;
        this.switchCompat = switchCompat;
        this.textViewText = textViewText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetRegisterSwitchCompatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are used, then added only when
        // attachToParent is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.widget_register_switch_compat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetRegisterSwitchCompatBinding bind(View root) {
        // The switch comes first in this array, unlike the segmented-buttons binding, so views[0]
        // is cast to SwitchCompat and views[1] to TextView; if both are missing the error names
        // switch_compat.
        int[] ids = {R.id.switch_compat, R.id.text_view_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts run only after both lookups succeed; a root of any type other than
        // ConstraintLayout throws ClassCastException.
        return new WidgetRegisterSwitchCompatBinding((ConstraintLayout) root, (SwitchCompat) views[0], (TextView) views[1]);
    }
}
