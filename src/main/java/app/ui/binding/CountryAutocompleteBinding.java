/*
 * Inflates the country autocomplete layout into a registration field view, attaches it, and binds
 * the arrow, value list, error and name views plus an AutocompleteCustomEditText for the selected
 * value. inflate checks six IDs in order and throws NullPointerException naming the first missing
 * one. One of them, a search image, must exist but is not kept. getRoot returns the inflated
 * ConstraintLayout root.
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

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;

import co.codemind.meridianbet.pe.R;

import ui.registration.BaseRegistrationFieldView;

public final class CountryAutocompleteBinding implements ViewBinding {
    public final ImageView arrowIcon;
    public final ConstraintLayout rootLayout;
    public final TextView errorText;
    public final TextView nameText;
    /**
     * Editable input found under the ID text_view_selected_value; the cast in inflate needs that
     * ID to be an AutocompleteCustomEditText in this layout, or it throws ClassCastException.
     */
    public final AutocompleteCustomEditText selectedValueInput;
    public final RecyclerView valuesList;

    public CountryAutocompleteBinding(ConstraintLayout rootLayout, ImageView arrow, RecyclerView valuesList, TextView error, TextView name, AutocompleteCustomEditText selectedValue) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrow;
        this.valuesList = valuesList;
        this.errorText = error;
        this.nameText = name;
        this.selectedValueInput = selectedValue;
    }

    public static CountryAutocompleteBinding inflate(LayoutInflater inflater, BaseRegistrationFieldView parent) {
        // The parent supplies layout params for the root; addView below attaches it before any
        // child is checked, so a failed check leaves it attached.
        View view = inflater.inflate(R.layout.widget_register_country_autocomplete, parent, false);
        parent.addView(view);
        // i is reset before each lookup so a failure reports the exact ID; for a missing
        // image_view_search the message names that search image.
        int i = R.id.image_view_arrow;
        ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_arrow);
        if (arrowIcon != null) {
            i = R.id.image_view_search;
            // image_view_search is required, but its reference is discarded once found.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_search)) != null) {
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
                            AutocompleteCustomEditText selectedValueInput = (AutocompleteCustomEditText) ViewBindings.findChildViewById(view, R.id.text_view_selected_value);
                            if (selectedValueInput != null) {
                                // Reached only when all six lookups returned views; the root cast
                                // needs the layout's top element to be a ConstraintLayout.
                                return new CountryAutocompleteBinding((ConstraintLayout) view, arrowIcon, valuesList, errorText, nameText, selectedValueInput);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID into its resource name so the exception text is readable.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
