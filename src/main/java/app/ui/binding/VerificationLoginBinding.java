/*
 * Holds a root container, six digit fields, a main field and a separator view in final fields. It
 * is built only through its public constructor, which stores the references as given without null
 * checks, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_verification_code: six one-character boxes fed from the hidden main field and
 * the separator under them. VerificationLoginWidget looks the views up and builds it.
 */
public final class VerificationLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final EditText digit5;
    public final EditText digit6;
    public final EditText editTextMain;
    public final View viewSeparator;

    public VerificationLoginBinding(ConstraintLayout root, EditText digit1, EditText digit2, EditText digit3,
                                    EditText digit4, EditText digit5, EditText digit6, EditText editTextMain,
                                    View viewSeparator) {
        this.root = root;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.editTextMain = editTextMain;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
