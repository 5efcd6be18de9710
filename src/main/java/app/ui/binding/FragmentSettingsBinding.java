/*
 * Binds fragment_settings, a screen whose ConstraintLayout root holds an app bar header, three
 * texts, a DefaultEditTextWidget, cancel and save buttons and a progress bar. bind looks the views
 * up in a fixed order inside a labelled block, wraps the header view in its own
 * AppBarHeaderBinding, and throws naming the first id it could not find. The constructor is
 * private, so bind is the only way shown here to get an instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of fragment_settings (DefaultPayinFragment): header, the default stake texts and
 * field, save and cancel buttons and the progress shown while saving.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers can use either.
     */
    public final ConstraintLayout rootView;
    /**
     * Holds a nested binding built from the view with id cardview_header rather than that raw
     * view.
     */
    public final AppBarHeaderBinding cardviewHeader;
    public final TextView textViewInstructions;
    public final TextView textViewDefaultPayin;
    public final TextView textViewSetDefaultPayin;
    public final DefaultEditTextWidget customEditText;
    public final Button buttonCancel;
    public final Button buttonSave;
    public final ProgressBar progress;

    /**
     * Private; bind supplies every argument only after its lookup returned non-null.
     */
    private FragmentSettingsBinding(ConstraintLayout rootView, AppBarHeaderBinding cardviewHeader,
            TextView textViewInstructions, TextView textViewDefaultPayin, TextView textViewSetDefaultPayin,
            DefaultEditTextWidget customEditText, Button buttonCancel, Button buttonSave, ProgressBar progress) {
        this.rootView = rootView;
        this.cardviewHeader = cardviewHeader;
        this.textViewInstructions = textViewInstructions;
        this.textViewDefaultPayin = textViewDefaultPayin;
        this.textViewSetDefaultPayin = textViewSetDefaultPayin;
        this.customEditText = customEditText;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding bind(View root) {
        // id always names the view being looked up, so the exception names the first one missing.
        int id;
        missingId:
        {
            // For example, if cardview_header is missing the block is left at once, and the
            // exception names cardview_header without any later view being looked up.
            id = R.id.cardview_header;
            View cardviewHeader = ViewBindings.findChildViewById(root, id);
            if (cardviewHeader == null) break missingId;
            // The header view is wrapped before the next lookup, so anything
            // AppBarHeaderBinding.bind throws is raised before the remaining ids are checked.
            AppBarHeaderBinding header = AppBarHeaderBinding.bind(cardviewHeader);
            id = R.id.text_view_instructions;
            TextView textViewInstructions = ViewBindings.findChildViewById(root, id);
            if (textViewInstructions == null) break missingId;
            id = R.id.text_view_default_payin;
            TextView textViewDefaultPayin = ViewBindings.findChildViewById(root, id);
            if (textViewDefaultPayin == null) break missingId;
            id = R.id.text_view_set_default_payin;
            TextView textViewSetDefaultPayin = ViewBindings.findChildViewById(root, id);
            if (textViewSetDefaultPayin == null) break missingId;
            id = R.id.custom_edit_text;
            // Assigning the generic lookup result to DefaultEditTextWidget casts it, so a view of
            // another type under this id throws a ClassCastException instead of breaking out.
            DefaultEditTextWidget customEditText = ViewBindings.findChildViewById(root, id);
            if (customEditText == null) break missingId;
            id = R.id.button_cancel;
            Button buttonCancel = ViewBindings.findChildViewById(root, id);
            if (buttonCancel == null) break missingId;
            id = R.id.button_save;
            Button buttonSave = ViewBindings.findChildViewById(root, id);
            if (buttonSave == null) break missingId;
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(root, id);
            if (progress == null) break missingId;
            // Reached only after all eight lookups succeed; the root cast fails if the layout root
            // is not a ConstraintLayout.
            return new FragmentSettingsBinding((ConstraintLayout) root, header, textViewInstructions,
                    textViewDefaultPayin, textViewSetDefaultPayin, customEditText, buttonCancel, buttonSave, progress);
        }
        // Reached only through a break, with id naming the failed lookup in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
