/*
 * Inflates the autocomplete text layout, attaches it to the given ConstraintLayout, and binds its
 * arrow, value list, error, name and selected-value views. inflate checks the five IDs in a fixed
 * order and throws NullPointerException on the first missing one; otherwise it builds the binding,
 * whose getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class AutocompleteTextBinding implements ViewBinding {
    public final ImageView arrowIcon;
    public final ConstraintLayout rootLayout;
    public final TextView errorText;
    public final TextView nameText;
    public final TextView selectedValueText;
    public final RecyclerView valuesList;

    public AutocompleteTextBinding(ConstraintLayout rootLayout, ImageView arrow, RecyclerView valuesList, TextView error, TextView name, TextView selectedValue) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrow;
        this.valuesList = valuesList;
        this.errorText = error;
        this.nameText = name;
        this.selectedValueText = selectedValue;
    }

    public static AutocompleteTextBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
        // Inflated without attaching so the root gets layout params from parent; the next line
        // then attaches it before any child is looked up.
        View view = inflater.inflate(R.layout.widget_register_autocomplete_text, parent, false);
        parent.addView(view);
        // i tracks the ID under test so the exception below can name it; for example, a missing
        // text_view_name leaves i at R.id.text_view_name.
        int i = R.id.image_view_arrow;
        ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_arrow);
        if (arrowIcon != null) {
            i = R.id.recycler_view_values;
            RecyclerView valuesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_values);
            if (valuesList != null) {
                i = R.id.text_view_error_message;
                TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_error_message);
                if (errorText != null) {
                    i = R.id.text_view_name;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_name);
                    if (nameText != null) {
                        i = R.id.text_view_selected_value;
                        TextView selectedValueText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_selected_value);
                        if (selectedValueText != null) {
                            // All five children were found, and each checked view is kept. The
                            // root cast needs a ConstraintLayout at the top of the layout, or it
                            // throws ClassCastException.
                            return new AutocompleteTextBinding((ConstraintLayout) view, arrowIcon, valuesList, errorText, nameText, selectedValueText);
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup, with the inflated view still attached to parent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
