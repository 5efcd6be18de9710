/*
 * Carries the payout dialog's views as final fields set once by the public constructor. These
 * include the plain separator, bottom margin and overlay views. getRoot returns the root typed as
 * ConstraintLayout, so callers need no cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_payout_retail_ticket: the payout code field, its submit button and progress,
 * the close icon and title. PayoutRetailTicketConfirmDialogWidget looks the views up and builds it.
 */
public final class PayoutRetailTicketConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomMargin;
    public final Button buttonSubmit;
    public final EditText editTextQuickCode;
    public final ImageView imageViewClose;
    public final ProgressBar progress;
    public final View separator2;
    public final TextView textViewTicketTitleDialog;
    public final View viewOverInput;

    /**
     * Arguments are stored in order with no checks, so each view must go in its matching position.
     * bottomMargin, separator2 and viewOverInput are all plain View parameters, so swapping two of
     * them still compiles and binds the wrong view.
     */
    public PayoutRetailTicketConfirmDialogBinding(ConstraintLayout root, View bottomMargin, Button buttonSubmit,
                                                  EditText editTextQuickCode, ImageView imageViewClose,
                                                  ProgressBar progress, View separator2,
                                                  TextView textViewTicketTitleDialog, View viewOverInput) {
        this.root = root;
        this.bottomMargin = bottomMargin;
        this.buttonSubmit = buttonSubmit;
        this.editTextQuickCode = editTextQuickCode;
        this.imageViewClose = imageViewClose;
        this.progress = progress;
        this.separator2 = separator2;
        this.textViewTicketTitleDialog = textViewTicketTitleDialog;
        this.viewOverInput = viewOverInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
