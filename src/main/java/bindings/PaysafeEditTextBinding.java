/*
 * Holds the value field, its error text and its name label as the caller hands them to the public
 * constructor. No lookup or null check happens here.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of widget_fenretia_edit_text (FenretiaEditTextWidget looks the views up itself): the value field, its error and its name.
 */
public final class PaysafeEditTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editTextSelectedValue;
    public final TextView textViewErrorMessage;
    public final TextView textViewName;

    public PaysafeEditTextBinding(ConstraintLayout rootView, EditText editTextSelectedValue, TextView textViewErrorMessage, TextView textViewName) {
        this.rootView = rootView;
        this.editTextSelectedValue = editTextSelectedValue;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewName = textViewName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
