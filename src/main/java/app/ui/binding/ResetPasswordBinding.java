/*
 * Holds the reset-password widget's views: its button, the field container and the three input
 * fields inside it, for code that has already found them. There is no lookup or null check here,
 * so the caller must make sure all the views come from one inflated layout.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

/**
 * Binding for widget_reset_password: the button and, inside widgetsLayout, the (disabled) e-mail
 * and the new and repeated password fields. ResetPasswordWidget looks the views up and builds it.
 */
public final class ResetPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ConstraintLayout widgetsLayout;
    public final DefaultEditTextWidget email;
    public final DefaultPasswordWidget newPassword;
    public final DefaultPasswordWidget repeatedPassword;

    /**
     * newPassword and repeatedPassword share a type, so passing them in swapped order compiles but
     * swaps which field each name points to.
     */
    public ResetPasswordBinding(ConstraintLayout root, Button button, ConstraintLayout widgetsLayout,
                                DefaultEditTextWidget email, DefaultPasswordWidget newPassword,
                                DefaultPasswordWidget repeatedPassword) {
        this.root = root;
        this.button = button;
        this.widgetsLayout = widgetsLayout;
        this.email = email;
        this.newPassword = newPassword;
        this.repeatedPassword = repeatedPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
