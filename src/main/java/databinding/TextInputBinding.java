/*
 * Holds a ConstraintLayout root, its text field and its title, filled through the public
 * constructor by code that located the views; no lookup or null check happens in this class.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/**
 * View binding of row_payment_input_param (TextInputRow): the text field and its title.
 */
public final class TextInputBinding implements ViewBinding {
    /**
     * This field is named root rather than rootView; getRoot returns it typed as View.
     */
    public final ConstraintLayout root;
    public final SharedCustomEditText2 editText;
    public final TextView textviewTitle;

    public TextInputBinding(ConstraintLayout root, SharedCustomEditText2 editText, TextView textviewTitle) {
        this.root = root;
        this.editText = editText;
        this.textviewTitle = textviewTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
