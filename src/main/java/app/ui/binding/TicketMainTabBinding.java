/*
 * Binds the widget_ticket_main_tab layout, holding two ConstraintLayout tab containers, a title
 * text in each and one further text view in final fields. inflate makes the layout without
 * attaching it, adds it to parent when asked and then calls bind. bind finds the five children by
 * id and throws a NullPointerException naming the first absent one. Because the constructor is
 * private, instances come only from bind.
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
 * View binding of widget_ticket_main_tab (the bet slip's simple ticket / flash bet header).
 */
public final class TicketMainTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout mainTabSimpleTicket;
    public final TextView textViewTitleSimpleTicket;
    public final ConstraintLayout mainTabFlashBet;
    public final TextView textViewTitleFlashBet;
    public final TextView textViewNew;

    private TicketMainTabBinding(@NonNull ConstraintLayout rootView, ConstraintLayout mainTabSimpleTicket, TextView textViewTitleSimpleTicket, ConstraintLayout mainTabFlashBet, TextView textViewTitleFlashBet, TextView textViewNew) {
        this.rootView = rootView;
        this.mainTabSimpleTicket = mainTabSimpleTicket;
        this.textViewTitleSimpleTicket = textViewTitleSimpleTicket;
        this.mainTabFlashBet = mainTabFlashBet;
        this.textViewTitleFlashBet = textViewTitleFlashBet;
        this.textViewNew = textViewNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is its own root; attaching
        // afterwards keeps bind working on that root, and parent may be null only while
        // attachToParent is false.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketMainTabBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If main_tab_flash_bet were absent, the two
        // simple-ticket lookups would already have passed and the message would resolve
        // main_tab_flash_bet's resource name.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.main_tab_simple_ticket;
        // findChildViewById returns a generic type that is checked at this assignment, so a view
        // with this id that is not a ConstraintLayout throws ClassCastException here rather than
        // reaching the null check.
        ConstraintLayout mainTabSimpleTicket = ViewBindings.findChildViewById(rootView, id);
        if (mainTabSimpleTicket == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_title_simple_ticket;
        TextView textViewTitleSimpleTicket = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitleSimpleTicket == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.main_tab_flash_bet;
        ConstraintLayout mainTabFlashBet = ViewBindings.findChildViewById(rootView, id);
        if (mainTabFlashBet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_title_flash_bet;
        TextView textViewTitleFlashBet = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitleFlashBet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_new;
        TextView textViewNew = ViewBindings.findChildViewById(rootView, id);
        if (textViewNew == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting the root requires the layout's top element to be a ConstraintLayout.
        return new TicketMainTabBinding((ConstraintLayout) rootView, mainTabSimpleTicket, textViewTitleSimpleTicket, mainTabFlashBet, textViewTitleFlashBet, textViewNew);
    }
}
