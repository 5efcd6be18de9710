/*
 * Holds the six views of the change-password layout as typed fields so callers reach them without
 * looking them up again. The object only stores what its constructor receives and does no lookup
 * or null check of its own.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

/**
 * Binding for widget_change_password: the button and, inside widgetsLayout, the old, new and
 * repeated password fields. ChangePasswordWidget2 looks the views up and builds it.
 */
public final class ChangePasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ConstraintLayout widgetsLayout;
    public final DefaultPasswordWidget newPassword;
    public final DefaultPasswordWidget oldPassword;
    public final DefaultPasswordWidget repeatedPassword;

    /**
     * The three password parameters share one type, so the compiler cannot catch a swap. The
     * caller must pass new, then old, then repeated, in that order.
     */
    public ChangePasswordBinding(ConstraintLayout root, Button button, ConstraintLayout widgetsLayout,
                                 DefaultPasswordWidget newPassword, DefaultPasswordWidget oldPassword,
                                 DefaultPasswordWidget repeatedPassword) {
        this.root = root;
        this.button = button;
        this.widgetsLayout = widgetsLayout;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.repeatedPassword = repeatedPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
