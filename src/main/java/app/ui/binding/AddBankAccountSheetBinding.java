/*
 * Inflates the add bank account sheet and wraps it with its title, embedded bank form widget,
 * primary toggle icon and label, progress bar and two buttons. inflate first checks that all seven
 * children exist and throws a NullPointerException naming the first absent id. Only then does it
 * look each one up again to build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for fragment_add_bank_account (AddBankAccountFragment): actionView confirms, contentView
 * cancels, iconView is the primary-account toggle, progressView the progress shown while saving.
 */
public final class AddBankAccountSheetBinding implements ViewBinding {
    /**
     * All fields are public and final, and the constructor is public too, so the same binding can
     * be built from views found elsewhere without the checks.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AddBankAccountEUWidget formView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final Button actionView;
    @NonNull
    public final Button contentView;

    public AddBankAccountSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull AddBankAccountEUWidget formView, @NonNull ImageView iconView, @NonNull TextView primaryLabel,
            @NonNull ProgressBar progressView, @NonNull Button actionView, @NonNull Button contentView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.formView = formView;
        this.iconView = iconView;
        this.primaryLabel = primaryLabel;
        this.progressView = progressView;
        this.actionView = actionView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddBankAccountSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent supplies layout params for the root, while false leaves attaching the view to
        // the caller.
        View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
        // The order here only decides which missing id is reported first; the constructor
        // arguments below are looked up again by their own ids.
        int[] ids = {R.id.add_bank_title, R.id.add_bank_form, R.id.add_bank_primary_icon, R.id.add_bank_primary_label,
                R.id.add_bank_progress, R.id.add_bank_confirm, R.id.add_bank_cancel};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each child is looked up a second time with findViewById, after the check above has
        // confirmed its id exists under the root. The root must be a LinearLayout or the cast
        // throws.
        return new AddBankAccountSheetBinding((LinearLayout) root, root.findViewById(R.id.add_bank_title),
                root.findViewById(R.id.add_bank_form), root.findViewById(R.id.add_bank_primary_icon),
                root.findViewById(R.id.add_bank_primary_label), root.findViewById(R.id.add_bank_progress),
                root.findViewById(R.id.add_bank_confirm), root.findViewById(R.id.add_bank_cancel));
    }
}
