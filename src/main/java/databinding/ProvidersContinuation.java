/*
 * Plain holder for five views of an autocomplete input row, filled through the public constructor
 * by code that has already found those views. There is no inflate or bind, so nothing here looks
 * views up or checks them for null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout row_widget_payment_input_autocomplete (AutocompleteInputRow), built by the
 * row after its own lookups.
 */
public final class ProvidersContinuation implements ViewBinding {
    /**
     * All fields are public and final, so the set of views is fixed once constructed; getRoot
     * returns rootView typed only as View.
     */
    public final ConstraintLayout rootView;
    public final ImageView imageViewArrow;
    public final RecyclerView recyclerViewValues;
    public final TextView textViewName;
    public final TextView textViewSelectedValue;

    public ProvidersContinuation(ConstraintLayout rootView, ImageView imageViewArrow, RecyclerView recyclerViewValues, TextView textViewName, TextView textViewSelectedValue) {
        this.rootView = rootView;
        this.imageViewArrow = imageViewArrow;
        this.recyclerViewValues = recyclerViewValues;
        this.textViewName = textViewName;
        this.textViewSelectedValue = textViewSelectedValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
