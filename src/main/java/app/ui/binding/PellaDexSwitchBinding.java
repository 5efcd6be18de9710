/*
 * Binds the switch layout's inner ConstraintLayout, its button view and its bottom label. inflate
 * builds widget_bet_builder_switch, adds it to parent when asked, and calls bind. bind resolves
 * the three children in order and throws a NullPointerException naming the first missing id. It
 * uses the same labeled-block pattern as PellaDexBinding.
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
 * Binding of widget_bet_builder_switch, the bet builder on/off switch PellaDexSwitchButton inflates.
 */
public final class PellaDexSwitchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout nested under the root, separate from rootView. findChildViewById searches
     * only below the root, so switch_layout cannot be the root's own id.
     */
    public final ConstraintLayout switchLayout;
    public final View viewButton;
    public final TextView textViewLabelBottom;

    private PellaDexSwitchBinding(ConstraintLayout rootView, ConstraintLayout switchLayout, View viewButton, TextView textViewLabelBottom) {
        this.rootView = rootView;
        this.switchLayout = switchLayout;
        this.viewButton = viewButton;
        this.textViewLabelBottom = textViewLabelBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PellaDexSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_bet_builder_switch, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PellaDexSwitchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.switch_layout;
            ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) break missingId;
            id = R.id.view_button;
            View viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) break missingId;
            id = R.id.text_view_label_bottom;
            TextView textViewLabelBottom = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelBottom == null) break missingId;
            // Reached only when all three views were found; the cast requires the root to be a
            // ConstraintLayout.
            return new PellaDexSwitchBinding((ConstraintLayout) rootView, switchLayout, viewButton, textViewLabelBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
