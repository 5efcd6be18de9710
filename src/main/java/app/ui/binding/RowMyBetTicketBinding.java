/*
 * Resolves the seventeen child views of a bets-list ticket row into final fields, including the
 * delete icon with its progress bar, the preview list, the expanded details widget and three
 * Groups that show or hide areas together. Callers get an instance only from inflate or bind,
 * because the constructor is private. bind checks each child in turn and throws at the first one
 * missing; only then does it cast the root and build the binding, so every field of a returned
 * binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;

/**
 * View binding of row_my_bet_ticket, one ticket of the my-bets list (TicketAdapter): the collapsed
 * summary (number, date, time, payin, status) and the expanded ticket details.
 */
public final class RowMyBetTicketBinding implements ViewBinding {
    /**
     * Only rootView carries NonNull, yet every field is non-null once bind returns, since bind
     * throws before constructing if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * layout is a separate ConstraintLayout child found by layout_ticket, distinct from rootView,
     * the inflated root itself.
     */
    public final ConstraintLayout layout;
    public final TextView textViewTicketNumber;
    public final TextView textViewTicketNumberValue;
    public final ImageView imageViewArrowDown;
    public final TextView textViewDate;
    public final TextView textViewTime;
    public final TextView textViewPayin;
    public final TextView textViewPayinAmount;
    public final TextView textViewStatusValueMain;
    public final TextView textViewCashOutMain;
    public final ImageView viewDeleteTicket;
    public final ProgressBar progress;
    /**
     * No adapter or layout manager is set on the preview list here; the binding only finds the
     * view.
     */
    public final RecyclerView rvTicketPreview;
    public final TicketExpandedView ticketDetails;
    /**
     * A ConstraintLayout Group applies its visibility to all views it references, so toggling
     * groupCollapsedView or groupTicketDetails switches a whole area at once.
     */
    public final Group groupCollapsedView;
    public final Group groupTicketDetails;
    public final Group groupDelete;

    private RowMyBetTicketBinding(@NonNull ConstraintLayout rootView, ConstraintLayout layout, TextView textViewTicketNumber, TextView textViewTicketNumberValue, ImageView imageViewArrowDown, TextView textViewDate, TextView textViewTime, TextView textViewPayin, TextView textViewPayinAmount, TextView textViewStatusValueMain, TextView textViewCashOutMain, ImageView viewDeleteTicket, ProgressBar progress, RecyclerView rvTicketPreview, TicketExpandedView ticketDetails, Group groupCollapsedView, Group groupTicketDetails, Group groupDelete) {
        this.rootView = rootView;
        this.layout = layout;
        this.textViewTicketNumber = textViewTicketNumber;
        this.textViewTicketNumberValue = textViewTicketNumberValue;
        this.imageViewArrowDown = imageViewArrowDown;
        this.textViewDate = textViewDate;
        this.textViewTime = textViewTime;
        this.textViewPayin = textViewPayin;
        this.textViewPayinAmount = textViewPayinAmount;
        this.textViewStatusValueMain = textViewStatusValueMain;
        this.textViewCashOutMain = textViewCashOutMain;
        this.viewDeleteTicket = viewDeleteTicket;
        this.progress = progress;
        this.rvTicketPreview = rvTicketPreview;
        this.ticketDetails = ticketDetails;
        this.groupCollapsedView = groupCollapsedView;
        this.groupTicketDetails = groupTicketDetails;
        this.groupDelete = groupDelete;
    }

    /**
     * Returning ConstraintLayout narrows ViewBinding's View return type, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyBetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // R is written with its full package because this file does not import it.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.row_my_bet_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true the row is already in parent when bind runs, so a missing view
        // throws after it has been attached.
        return bind(root);
    }

    @NonNull
    public static RowMyBetTicketBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so the message built on failure names the id
        // that was just tried.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.layout_ticket;
        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        // Each lookup throws at once, so the order of these checks decides which id is reported;
        // with both text_view_date and text_view_time absent, only text_view_date is named.
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_ticket_number;
        TextView textViewTicketNumber = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_ticket_number_value;
        TextView textViewTicketNumberValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketNumberValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.image_view_arrow_down;
        ImageView imageViewArrowDown = ViewBindings.findChildViewById(rootView, id);
        if (imageViewArrowDown == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_date;
        TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
        if (textViewDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_time;
        TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
        if (textViewTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_payin;
        TextView textViewPayin = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_payin_amount;
        TextView textViewPayinAmount = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayinAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_status_value_main;
        TextView textViewStatusValueMain = ViewBindings.findChildViewById(rootView, id);
        if (textViewStatusValueMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_cash_out_main;
        TextView textViewCashOutMain = ViewBindings.findChildViewById(rootView, id);
        if (textViewCashOutMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.view_delete_ticket;
        ImageView viewDeleteTicket = ViewBindings.findChildViewById(rootView, id);
        if (viewDeleteTicket == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.progress;
        // The lookup's generic type comes from this declaration, so a view of another class under
        // the progress id passes the null check and fails here with ClassCastException.
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.rv_ticket_preview;
        RecyclerView rvTicketPreview = ViewBindings.findChildViewById(rootView, id);
        if (rvTicketPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.ticket_details;
        // The layout must declare ticket_details with this custom widget class, or the assignment
        // fails with ClassCastException rather than the missing-view message.
        TicketExpandedView ticketDetails = ViewBindings.findChildViewById(rootView, id);
        if (ticketDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.group_collapsed_view;
        // The three Groups are looked up last, so a missing group is reported only when every
        // earlier view was found.
        Group groupCollapsedView = ViewBindings.findChildViewById(rootView, id);
        if (groupCollapsedView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.group_ticket_details;
        Group groupTicketDetails = ViewBindings.findChildViewById(rootView, id);
        if (groupTicketDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.group_delete;
        Group groupDelete = ViewBindings.findChildViewById(rootView, id);
        if (groupDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout only after all seventeen lookups succeed, so a
        // wrong root type fails with ClassCastException.
        return new RowMyBetTicketBinding((ConstraintLayout) rootView, layout, textViewTicketNumber, textViewTicketNumberValue, imageViewArrowDown, textViewDate, textViewTime, textViewPayin, textViewPayinAmount, textViewStatusValueMain, textViewCashOutMain, viewDeleteTicket, progress, rvTicketPreview, ticketDetails, groupCollapsedView, groupTicketDetails, groupDelete);
    }
}
