/*
 * Inflates the city autocomplete row into a RegisterPeruCityAutocompleteTextWidget and keeps
 * references to its ConstraintLayout root, arrow image, values RecyclerView and three text views.
 * The row is added to the widget before its children are looked up, in the order arrow, values,
 * error message, name, selected value. The first absent child ends the call with a
 * NullPointerException naming its id.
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

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget;

import co.codemind.meridianbet.pe.R;

public final class PeruCityAutocompleteBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView arrowIcon;
    public final RecyclerView valuesList;
    public final TextView errorMessage;
    public final TextView nameText;
    public final TextView selectedValueText;

    public PeruCityAutocompleteBinding(ConstraintLayout root, ImageView arrowIcon, RecyclerView valuesList,
            TextView errorMessage, TextView nameText, TextView selectedValueText) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.valuesList = valuesList;
        this.errorMessage = errorMessage;
        this.nameText = nameText;
        this.selectedValueText = selectedValueText;
    }

    public static PeruCityAutocompleteBinding inflate(LayoutInflater inflater, RegisterPeruCityAutocompleteTextWidget parent) {
        // With attachToRoot false, the row gets parent's layout parameters without being added;
        // the addView call below then appends it as parent's last child.
        View root = inflater.inflate(R.layout.widget_peru_city_autocomplete_text, parent, false);
        // Added before the lookups, so if one fails, the exception leaves the row already attached
        // to parent.
        parent.addView(root);
        // id tracks the lookup in progress, so the message names the view that was missing.
        int id;
        missingId: {
            id = R.Ids.image_view_arrow;
            ImageView arrow = ViewBindings.findChildViewById(root, id);
            if (arrow != null) {
                id = R.Ids.recycler_view_values;
                RecyclerView values = ViewBindings.findChildViewById(root, id);
                if (values != null) {
                    id = R.Ids.text_view_error_message;
                    TextView errorText = ViewBindings.findChildViewById(root, id);
                    if (errorText != null) {
                        id = R.Ids.text_view_name;
                        TextView nameText = ViewBindings.findChildViewById(root, id);
                        if (nameText != null) {
                            id = R.Ids.text_view_selected_value;
                            TextView selectedValue = ViewBindings.findChildViewById(root, id);
                            if (selectedValue != null) {
                                // The cast follows all lookups; a root that is not a
                                // ConstraintLayout throws ClassCastException here.
                                return new PeruCityAutocompleteBinding((ConstraintLayout) root, arrow, values, errorText,
                                        nameText, selectedValue);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the row's ConstraintLayout, not the widget it was added to.
        return root;
    }


}
