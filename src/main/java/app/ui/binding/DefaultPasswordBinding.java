/*
 * Holds the input field, its layout, the name label and five password rule messages of one
 * password widget as typed fields. It only stores what it is given and checks nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/**
 * Binding for widget_default_password; DefaultPasswordWidget looks its views up and builds it.
 */
public final class DefaultPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SharedCustomEditText2 inputField;
    public final TextInputLayout inputLayout;
    public final TextView numberMessage;
    public final TextView specialCharacterMessage;
    public final TextView strongPasswordMessage;
    public final TextView upperLetterMessage;
    public final TextView weakPasswordMessage;
    public final TextView nameLabel;

    /**
     * Six parameters are TextViews, so position alone decides which field each lands in: number,
     * special character, strong, upper letter, weak, then name label. A mix-up in the caller
     * compiles and attaches fields to the wrong views.
     */
    public DefaultPasswordBinding(ConstraintLayout root, SharedCustomEditText2 inputField, TextInputLayout inputLayout,
                                  TextView numberMessage, TextView specialCharacterMessage, TextView strongPasswordMessage,
                                  TextView upperLetterMessage, TextView weakPasswordMessage, TextView nameLabel) {
        this.root = root;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.numberMessage = numberMessage;
        this.specialCharacterMessage = specialCharacterMessage;
        this.strongPasswordMessage = strongPasswordMessage;
        this.upperLetterMessage = upperLetterMessage;
        this.weakPasswordMessage = weakPasswordMessage;
        this.nameLabel = nameLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
