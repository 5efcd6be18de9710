/*
 * Binds the change-email panel from an existing view. bind finds the two buttons, the header, the
 * instructions text and the change-property view in order, wrapping the header and property views
 * in their own bindings. A missing view at any step drops out of the nested checks to one throw
 * naming that view's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for the change-email panel of the personal details screen: its header, instructions,
 * the new email fields and the save and cancel buttons.
 */
public final class ChangeEmailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final AppBarHeaderBinding changeEmailHeader;

    @NonNull
    public final TextView changeEmailTextInstructions;

    @NonNull
    public final ChangePropertyBinding changeProperty;

    /**
     * Public, so a binding can also be built from parts without the checks done in bind.
     */
    public ChangeEmailBinding(@NonNull LinearLayout root, @NonNull Button btnCancel, @NonNull Button btnSave,
            @NonNull AppBarHeaderBinding changeEmailHeader, @NonNull TextView changeEmailTextInstructions,
            @NonNull ChangePropertyBinding changeProperty) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.changeEmailHeader = changeEmailHeader;
        this.changeEmailTextInstructions = changeEmailTextInstructions;
        this.changeProperty = changeProperty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangeEmailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a check fails the throw at the end names the
        // view that was missing.
        int id = R.id.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.change_email_header;
                View changeEmailHeader = ViewBindings.findChildViewById(rootView, id);
                if (changeEmailHeader != null) {
                    // The header binding is created as soon as its view is found, before the later
                    // views are checked; an exception from AppBarHeaderBinding.bind leaves this
                    // method through that call.
                    AppBarHeaderBinding headerBinding = AppBarHeaderBinding.bind(changeEmailHeader);
                    id = R.id.change_email_text_instructions;
                    TextView instructions = ViewBindings.findChildViewById(rootView, id);
                    if (instructions != null) {
                        id = R.id.change_property;
                        View changeProperty = ViewBindings.findChildViewById(rootView, id);
                        if (changeProperty != null) {
                            // The root must be a LinearLayout; ChangePropertyBinding.bind runs
                            // only after all five views were found.
                            return new ChangeEmailBinding((LinearLayout) rootView, btnCancel, btnSave, headerBinding,
                                    instructions, ChangePropertyBinding.bind(changeProperty));
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
