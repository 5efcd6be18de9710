/*
 * Holds the autocomplete input's root and four views, all set by the caller through the public
 * constructor. There is no inflate or bind, so nothing here checks that the views exist.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of widget_fenretia_autocomplete (FenretiaAutocompleteWidget looks the views up itself): the chosen value, the drop-down list, error and name.
 */
public final class PaysafeAutocompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editTextSelectedValue;
    public final RecyclerView recyclerViewValues;
    public final TextView textViewErrorMessage;
    public final TextView textViewName;

    public PaysafeAutocompleteBinding(ConstraintLayout rootView, EditText editTextSelectedValue, RecyclerView recyclerViewValues, TextView textViewErrorMessage, TextView textViewName) {
        this.rootView = rootView;
        this.editTextSelectedValue = editTextSelectedValue;
        this.recyclerViewValues = recyclerViewValues;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewName = textViewName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
