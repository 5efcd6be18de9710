/*
 * Binds the fragment_fingerprint_scanning layout: a ConstraintLayout with an included header, an
 * instructions text, no and yes buttons and a progress bar. There is no inflate method, so binding
 * starts from a view tree that already exists. bind checks each child in turn and throws, naming
 * the first id it cannot find.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.header.databinding.CardRowBinding;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for fragment_fingerprint_scanning: the offer to turn on fingerprint login.
 */
public final class FragmentFingerprintScanningBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This is the binding of the included header, not a single view; the header's own views are
     * reached through it.
     */
    public final CardRowBinding headerDialog;
    public final TextView textViewInstructions;
    public final Button buttonNo;
    public final Button buttonYes;
    public final ProgressBar progress;

    private FragmentFingerprintScanningBinding(ConstraintLayout rootView, CardRowBinding headerDialog, TextView textViewInstructions, Button buttonNo, Button buttonYes, ProgressBar progress) {
        this.rootView = rootView;
        this.headerDialog = headerDialog;
        this.textViewInstructions = textViewInstructions;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The header's include is found by its id, then bound by CardRowBinding.bindHeader before the
     * remaining lookups run.
     */
    public static FragmentFingerprintScanningBinding bind(View root) {
        int id = R.id.header_dialog;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView != null) {
            CardRowBinding headerDialog = CardRowBinding.bindHeader(headerView);
            id = R.id.text_view_instructions;
            TextView textViewInstructions = ViewBindings.findChildViewById(root, id);
            if (textViewInstructions != null) {
                id = R.id.button_no;
                Button buttonNo = ViewBindings.findChildViewById(root, id);
                if (buttonNo != null) {
                    id = R.id.button_yes;
                    Button buttonYes = ViewBindings.findChildViewById(root, id);
                    if (buttonYes != null) {
                        id = R.id.progress;
                        ProgressBar progress = ViewBindings.findChildViewById(root, id);
                        if (progress != null) {
                            // Reached only once all five children were found; the cast needs the
                            // layout root to be a ConstraintLayout.
                            return new FragmentFingerprintScanningBinding((ConstraintLayout) root, headerDialog, textViewInstructions, buttonNo, buttonYes, progress);
                        }
                    }
                }
            }
        }
        // id holds whichever lookup failed, for example R.id.button_yes when every earlier view
        // was present.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
