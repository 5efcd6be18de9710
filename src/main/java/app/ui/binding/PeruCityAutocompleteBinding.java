/*
 * Holds the views of the city autocomplete widget under a LinearLayout root: an arrow icon, an
 * error text, a name text, the selected-value text and a RecyclerView of values. inflate adds the
 * layout's views to parent and then binds parent's last child. bind finds the five children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_peru_city_autocomplete, a merge layout inflated into its widget
 * (RegisterPeruCityAutocompleteTextWidget).
 */
public final class PeruCityAutocompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView selectedValueText;

    @NonNull
    public final RecyclerView valuesList;

    public PeruCityAutocompleteBinding(@NonNull LinearLayout root, @NonNull ImageView arrowIcon,
            @NonNull TextView errorMessage, @NonNull TextView nameText, @NonNull TextView selectedValueText,
            @NonNull RecyclerView valuesList) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.errorMessage = errorMessage;
        this.nameText = nameText;
        this.selectedValueText = selectedValueText;
        this.valuesList = valuesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the merge layout into parent; every call adds another copy of the views, and the
     * binding holds the latest one.
     */
    @NonNull
    public static PeruCityAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument form attaches the inflated views directly to the non-null parent.
        inflater.inflate(R.layout.widget_peru_city_autocomplete, parent);
        // The merge layout has no root of its own, so the binding's root is taken to be the child
        // most recently appended to parent.
        return bind(parent.getChildAt(parent.getChildCount() - 1));
    }

    @NonNull
    public static PeruCityAutocompleteBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the message below names the first view that was
        // not found.
        int id = R.id.arrow_icon;
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon != null) {
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = R.id.name_text;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.selected_value_text;
                    TextView selectedValueText = ViewBindings.findChildViewById(rootView, id);
                    if (selectedValueText != null) {
                        id = R.id.values_list;
                        RecyclerView valuesList = ViewBindings.findChildViewById(rootView, id);
                        if (valuesList != null) {
                            // The cast happens only after all five views are found; a rootView
                            // that is not a LinearLayout throws ClassCastException here.
                            return new PeruCityAutocompleteBinding((LinearLayout) rootView, arrowIcon, errorMessage,
                                    nameText, selectedValueText, valuesList);
                        }
                    }
                }
            }
        }
        // Example: with values_list missing, id is R.id.values_list, and getResourceName returns
        // its full name in the form package:id/values_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
