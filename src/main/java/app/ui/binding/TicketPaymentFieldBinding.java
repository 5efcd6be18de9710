/*
 * Binds the widget_ticket_payment_field layout, keeping a label text view, an editable field and a
 * second text view in final fields. inflate builds the layout detached, adds it to parent when
 * asked and passes the root to bind. bind looks up the three children by id and throws a
 * NullPointerException naming the first absent one. The constructor is private, so only bind
 * creates instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_ticket_payment_field (the bet slip's payin field with its label and currency).
 */
public final class TicketPaymentFieldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final TextView textViewPayment;
    public final EditText editTextPayment;
    public final TextView textViewCurrency;

    private TicketPaymentFieldBinding(@NonNull ConstraintLayout rootView, TextView textViewPayment, EditText editTextPayment, TextView textViewCurrency) {
        this.rootView = rootView;
        this.textViewPayment = textViewPayment;
        this.editTextPayment = editTextPayment;
        this.textViewCurrency = textViewCurrency;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketPaymentFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself; parent must be
        // non-null when the root is later added to it.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_payment_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketPaymentFieldBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so if edit_text_payment is missing the message
        // names it rather than text_view_payment, which was already found.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.text_view_payment;
        TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.edit_text_payment;
        EditText editTextPayment = ViewBindings.findChildViewById(rootView, id);
        if (editTextPayment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_currency;
        TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
        if (textViewCurrency == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout, which holds only if the layout's top element is
        // one.
        return new TicketPaymentFieldBinding((ConstraintLayout) rootView, textViewPayment, editTextPayment, textViewCurrency);
    }
}
