/*
 * Holds the three child views of a date-picker layout under a ConstraintLayout root, found once by
 * bind and kept in final fields so the caller can set their text and attach click listeners.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_default_date_picker: the field's name, the clickable text showing the picked
 * date and the error message under it (DefaultDatePickerWidget).
 */
public final class ConfigFlowMapper implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView customEditText;
    public final TextView textViewErrorMessage;
    public final TextView textviewName;

    private ConfigFlowMapper(ConstraintLayout root, TextView customEditText, TextView textViewErrorMessage,
                             TextView textviewName) {
        this.root = root;
        this.customEditText = customEditText;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textviewName = textviewName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up each required child in turn and builds the binding only when all three are found.
     * rootView must be a ConstraintLayout, or the cast throws ClassCastException after the lookups
     * pass.
     */
    public static ConfigFlowMapper bind(View rootView) {
        int id = R.id.custom_edit_text;
        TextView customEditText = ViewBindings.findChildViewById(rootView, id);
        if (customEditText != null) {
            id = R.id.text_view_error_message;
            TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorMessage != null) {
                id = R.id.textview_name;
                TextView textviewName = ViewBindings.findChildViewById(rootView, id);
                if (textviewName != null) {
                    return new ConfigFlowMapper((ConstraintLayout) rootView, customEditText, textViewErrorMessage, textviewName);
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's id: if
        // custom_edit_text is found but text_view_error_message is not, the message names
        // text_view_error_message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
