/*
 * Holds the info dialog's root and its ten child views: the authorization, info and waiting
 * panels, the OK and cancel buttons, two images and three text views. The public constructor only
 * stores its arguments, assigning each to the field of the same name and doing no lookups or null
 * checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of widget_ticket_info_dialog (TicketDialogWidget builds it in onFinishInflate after
 * looking up every child).
 */
public final class TicketDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Each panel is a ConstraintLayout holding its own children, so a panel's visibility applies
     * to everything nested inside it.
     */
    public final ConstraintLayout authorizationDialog;
    public final Button buttonCancel;
    public final Button buttonOk;
    public final ImageView imageWaiting;
    public final ImageView imageWarning;
    public final ConstraintLayout infoDialog;
    public final TextView textViewMessage;
    public final TextView textViewWaiting;
    public final TextView textViewWaiting2;
    public final ConstraintLayout waitingDialog;

    public TicketDialogBinding(@NonNull ConstraintLayout rootView, ConstraintLayout authorizationDialog,
            Button buttonCancel, Button buttonOk, ImageView imageWaiting, ImageView imageWarning,
            ConstraintLayout infoDialog, TextView textViewMessage, TextView textViewWaiting,
            TextView textViewWaiting2, ConstraintLayout waitingDialog) {
        this.rootView = rootView;
        this.authorizationDialog = authorizationDialog;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.imageWaiting = imageWaiting;
        this.imageWarning = imageWarning;
        this.infoDialog = infoDialog;
        this.textViewMessage = textViewMessage;
        this.textViewWaiting = textViewWaiting;
        this.textViewWaiting2 = textViewWaiting2;
        this.waitingDialog = waitingDialog;
    }

    /**
     * Declared to return View, not ConstraintLayout, so a caller that needs layout-specific
     * methods must use the rootView field instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
