/*
 * Binds the dialog_profile layout, a LinearLayout holding the login/logout button and the deposit,
 * my account and notifications texts. inflate builds the view tree and hands its root to bind,
 * which finds each child by id and fails on the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for dialog_profile: the profile menu dropped from the top of the screen.
 */
public final class DialogProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button buttonLoginLogoutUser;
    public final TextView textViewDeposit;
    public final TextView textViewMyAccount;
    public final TextView textViewNotifications;

    private DialogProfileBinding(LinearLayout rootView, Button buttonLoginLogoutUser, TextView textViewDeposit, TextView textViewMyAccount, TextView textViewNotifications) {
        this.rootView = rootView;
        this.buttonLoginLogoutUser = buttonLoginLogoutUser;
        this.textViewDeposit = textViewDeposit;
        this.textViewMyAccount = textViewMyAccount;
        this.textViewNotifications = textViewNotifications;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's XML layout params are not applied, and the view is left
     * unattached.
     */
    public static DialogProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs. The
        // parent still supplies the layout params, and addView below attaches the view when asked.
        View root = inflater.inflate(R.layout.dialog_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogProfileBinding bind(View root) {
        // id is reassigned before each lookup, so when a lookup fails it still names the view that
        // was missing.
        int id = R.id.button_login_logout_user;
        Button buttonLoginLogoutUser = ViewBindings.findChildViewById(root, id);
        if (buttonLoginLogoutUser != null) {
            id = R.id.text_view_deposit;
            TextView textViewDeposit = ViewBindings.findChildViewById(root, id);
            if (textViewDeposit != null) {
                id = R.id.text_view_my_account;
                TextView textViewMyAccount = ViewBindings.findChildViewById(root, id);
                if (textViewMyAccount != null) {
                    id = R.id.text_view_notifications;
                    TextView textViewNotifications = ViewBindings.findChildViewById(root, id);
                    if (textViewNotifications != null) {
                        return new DialogProfileBinding((LinearLayout) root, buttonLoginLogoutUser, textViewDeposit, textViewMyAccount, textViewNotifications);
                    }
                }
            }
        }
        // For a missing text_view_deposit, the message ends in the full resource name, in the form
        // package:id/text_view_deposit.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
