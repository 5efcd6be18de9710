/*
 * Binds the autocomplete widget's root to its selected value text, arrow, values list and error
 * message. bind looks the four up by id in a fixed order and throws a NullPointerException naming
 * the first missing one. The private constructor is reached only through bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_bank_account_autocomplete_item (BankAccountAutocompleteTextWidget).
 */
public final class BankAccountAutocompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textViewSelectedValue;
    public final ImageView imageViewArrow;
    public final RecyclerView recyclerViewValues;
    public final TextView textViewErrorMessage;

    private BankAccountAutocompleteBinding(ConstraintLayout rootView, TextView textViewSelectedValue, ImageView imageViewArrow, RecyclerView recyclerViewValues, TextView textViewErrorMessage) {
        this.rootView = rootView;
        this.textViewSelectedValue = textViewSelectedValue;
        this.imageViewArrow = imageViewArrow;
        this.recyclerViewValues = recyclerViewValues;
        this.textViewErrorMessage = textViewErrorMessage;
    }

    /**
     * Declared as View, though the stored root is a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static BankAccountAutocompleteBinding bind(View root) {
        // Each position here matches the cast applied to the same index below, so reordering the
        // ids means reordering the casts.
        int[] ids = {R.id.text_view_selected_value, R.id.image_view_arrow, R.id.recycler_view_values, R.id.text_view_error_message};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout and each child of its cast type, or this throws
        // ClassCastException.
        return new BankAccountAutocompleteBinding((ConstraintLayout) root, (TextView) views[0], (ImageView) views[1], (RecyclerView) views[2], (TextView) views[3]);
    }
}
