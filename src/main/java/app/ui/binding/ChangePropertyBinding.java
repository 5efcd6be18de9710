/*
 * Wraps the three text inputs of one linear layout in a typed holder. bind finds each child by id
 * and builds the holder only when all three exist; otherwise it throws and names the first id it
 * could not find. The constructor can also be called directly with views found elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for the change_property block of the change-email panel: the current value (shown
 * disabled), the new value and its repeat.
 */
public final class ChangePropertyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DefaultEditTextWidget newValueWidget;

    @NonNull
    public final DefaultEditTextWidget oldValueWidget;

    @NonNull
    public final DefaultEditTextWidget repeatNewValueWidget;

    /**
     * All three widget parameters share one type, so callers must keep the order new, old, repeat;
     * a swap still compiles.
     */
    public ChangePropertyBinding(@NonNull LinearLayout root, @NonNull DefaultEditTextWidget newValueWidget,
            @NonNull DefaultEditTextWidget oldValueWidget, @NonNull DefaultEditTextWidget repeatNewValueWidget) {
        this.root = root;
        this.newValueWidget = newValueWidget;
        this.oldValueWidget = oldValueWidget;
        this.repeatNewValueWidget = repeatNewValueWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangePropertyBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // id that failed. For example, a missing old_value_widget leaves id at
        // R.id.old_value_widget, and the message carries its full resource name.
        int id = R.id.new_value_widget;
        DefaultEditTextWidget newValueWidget = ViewBindings.findChildViewById(rootView, id);
        if (newValueWidget != null) {
            id = R.id.old_value_widget;
            DefaultEditTextWidget oldValueWidget = ViewBindings.findChildViewById(rootView, id);
            if (oldValueWidget != null) {
                id = R.id.repeat_new_value_widget;
                DefaultEditTextWidget repeatNewValueWidget = ViewBindings.findChildViewById(rootView, id);
                if (repeatNewValueWidget != null) {
                    // The cast assumes the root is a LinearLayout; any other root type throws
                    // ClassCastException here rather than the missing-view exception.
                    return new ChangePropertyBinding((LinearLayout) rootView, newValueWidget, oldValueWidget,
                            repeatNewValueWidget);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
