/*
 * Holds direct references to the root and the twelve child views of the auto cash-out widget, so
 * callers can reach them without repeated lookups. The constructor is private, so the static bind
 * method is the only way to build an instance. bind looks up the children by ID under the given
 * view, one at a time, and stops at the first one that is absent. It then reports that child's ID
 * in a NullPointerException. There is no inflate method, so the caller must already hold an
 * inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_auto_cash_out (TicketAutoCashWidget): the auto cash-out header with its
 * arrow, and the content with the amount input, limits and the set-up / cancel buttons.
 */
public final class TicketAutoCashState implements ViewBinding {
    /**
     * Root of the binding: it is the view passed to bind, cast to ConstraintLayout, not a child
     * found by ID.
     */
    @NonNull
    public final ConstraintLayout widgetRoot;
    public final Button autoCashButton;
    public final ImageView expandArrow;
    public final ConstraintLayout content;
    public final TextView descText;
    public final TextView labelInput;
    public final EditText input;
    public final TextView minText;
    public final TextView maxText;
    public final Button setupButton;
    public final ProgressBar progressSetup;
    public final Button cancelButton;
    public final ProgressBar progressCancel;

    /**
     * Stores the references only, in the order bind passes them. Being private, it cannot be
     * reached without bind's null checks.
     */
    private TicketAutoCashState(@NonNull ConstraintLayout widgetRoot, Button autoCashButton,
            ImageView expandArrow, ConstraintLayout content, TextView descText, TextView labelInput,
            EditText input, TextView minText, TextView maxText, Button setupButton,
            ProgressBar progressSetup, Button cancelButton, ProgressBar progressCancel) {
        this.widgetRoot = widgetRoot;
        this.autoCashButton = autoCashButton;
        this.expandArrow = expandArrow;
        this.content = content;
        this.descText = descText;
        this.labelInput = labelInput;
        this.input = input;
        this.minText = minText;
        this.maxText = maxText;
        this.setupButton = setupButton;
        this.progressSetup = progressSetup;
        this.cancelButton = cancelButton;
        this.progressCancel = progressCancel;
    }

    /**
     * Returns the root given to bind, meeting the ViewBinding contract with the narrower
     * ConstraintLayout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return widgetRoot;
    }

    /**
     * Each nested block runs only when every earlier lookup found its view.
     * ViewBindings.findChildViewById searches the root's descendants for the ID.
     */
    @NonNull
    public static TicketAutoCashState bind(@NonNull View rootView) {
        // id is reused for every lookup, so after a failed lookup it still holds the ID that
        // failed, and the message at the end reads it. For example, if button_auto_cash is found
        // but image_view_autocash_arrow is not, id keeps the arrow's ID and the message names it.
        int id = co.codemind.meridianbet.pe.R.id.button_auto_cash;
        Button autoCashButton = ViewBindings.findChildViewById(rootView, id);
        if (autoCashButton != null) {
            id = co.codemind.meridianbet.pe.R.id.image_view_autocash_arrow;
            ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandArrow != null) {
                id = co.codemind.meridianbet.pe.R.id.layout_autocash_content;
                ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = co.codemind.meridianbet.pe.R.id.text_view_autocash_desc;
                    TextView descText = ViewBindings.findChildViewById(rootView, id);
                    if (descText != null) {
                        id = co.codemind.meridianbet.pe.R.id.text_view_autocash_input_label;
                        TextView labelInput = ViewBindings.findChildViewById(rootView, id);
                        if (labelInput != null) {
                            id = co.codemind.meridianbet.pe.R.id.edit_text_autocash;
                            EditText input = ViewBindings.findChildViewById(rootView, id);
                            if (input != null) {
                                id = co.codemind.meridianbet.pe.R.id.text_view_autocash_min;
                                TextView minText = ViewBindings.findChildViewById(rootView, id);
                                if (minText != null) {
                                    id = co.codemind.meridianbet.pe.R.id.text_view_autocash_max;
                                    TextView maxText = ViewBindings.findChildViewById(rootView, id);
                                    if (maxText != null) {
                                        id = co.codemind.meridianbet.pe.R.id.button_autocash_setup;
                                        Button setupButton = ViewBindings.findChildViewById(rootView, id);
                                        if (setupButton != null) {
                                            id = co.codemind.meridianbet.pe.R.id.progress_autocash_setup;
                                            ProgressBar progressSetup = ViewBindings.findChildViewById(rootView, id);
                                            if (progressSetup != null) {
                                                id = co.codemind.meridianbet.pe.R.id.button_autocash_cancel;
                                                Button cancelButton = ViewBindings.findChildViewById(rootView, id);
                                                if (cancelButton != null) {
                                                    id = co.codemind.meridianbet.pe.R.id.progress_autocash_cancel;
                                                    ProgressBar progressCancel = ViewBindings.findChildViewById(rootView, id);
                                                    if (progressCancel != null) {
                                                        // The cast requires the passed view itself to be a
                                                        // ConstraintLayout. Any other root type throws
                                                        // ClassCastException here, after all twelve children
                                                        // have been found.
                                                        return new TicketAutoCashState((ConstraintLayout) rootView,
                                                                autoCashButton, expandArrow, content, descText,
                                                                labelInput, input, minText, maxText, setupButton,
                                                                progressSetup, cancelButton, progressCancel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failed ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. The message prefix is the same one
        // TicketBonusBinding uses.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
