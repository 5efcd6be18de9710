/*
 * Binds the widget_ticket_payment_button layout: a clickable ConstraintLayout, three text views
 * and one plain view, each kept in a final field. inflate inflates detached, attaches to parent
 * only when requested and delegates to bind. bind resolves the five children by id in declaration
 * order and throws a NullPointerException naming the first one that is absent. The private
 * constructor leaves bind as the single place instances are created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_ticket_payment_button (the bet slip's submit button with the potential payout).
 */
public final class TicketPaymentButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * clickableButton is a child container distinct from rootView; both are ConstraintLayout, so
     * code that wires a click must pick the intended one.
     */
    public final ConstraintLayout clickableButton;
    public final TextView textViewPayment;
    public final TextView textViewPayout;
    public final TextView textViewPayoutDisabled;
    public final View viewDisabled;

    private TicketPaymentButtonBinding(@NonNull ConstraintLayout rootView, ConstraintLayout clickableButton, TextView textViewPayment, TextView textViewPayout, TextView textViewPayoutDisabled, View viewDisabled) {
        this.rootView = rootView;
        this.clickableButton = clickableButton;
        this.textViewPayment = textViewPayment;
        this.textViewPayout = textViewPayout;
        this.textViewPayoutDisabled = textViewPayoutDisabled;
        this.viewDisabled = viewDisabled;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketPaymentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the root is added to it afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_payment_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketPaymentButtonBinding bind(@NonNull View rootView) {
        // Resetting id before each lookup lets the exception report exactly which view failed.
        // With text_view_payout absent, for instance, clickable_button and text_view_payment are
        // already found and text_view_payout is named.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.clickable_button;
        ConstraintLayout clickableButton = ViewBindings.findChildViewById(rootView, id);
        if (clickableButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_payment;
        TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_payout;
        TextView textViewPayout = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_payout_disabled;
        TextView textViewPayoutDisabled = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayoutDisabled == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.view_disabled;
        View viewDisabled = ViewBindings.findChildViewById(rootView, id);
        if (viewDisabled == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException after
        // every lookup has succeeded.
        return new TicketPaymentButtonBinding((ConstraintLayout) rootView, clickableButton, textViewPayment, textViewPayout, textViewPayoutDisabled, viewDisabled);
    }
}
