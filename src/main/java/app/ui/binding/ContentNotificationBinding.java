/*
 * Gathers the views of the ticket details screen into one holder: the action icons, the ticket
 * number and title texts, two dividing views, a dialog widget and two ticket detail widgets. It
 * has no inflate or bind method, so whoever creates it must find every view first and pass them to
 * the constructor. The holder itself checks none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

/**
 * View binding of fragment_ticket_details (TicketDetailsFragment builds it in onCreateView after
 * looking up every child).
 */
public final class ContentNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ImageView imageViewClose;
    public final ImageView imageViewCopy;
    public final ImageView imageViewPrint;
    public final ImageView imageViewShare;
    public final View separator;
    /** Label of the ticket number row. */
    public final TextView ticketIdText;
    /** The ticket number itself. */
    public final TextView ticketIdValue;
    public final TextView titleText;
    public final TicketDialogWidget ticketOverviewDialog;
    /**
     * divider and separator are two distinct views, each set from its own constructor parameter.
     */
    public final View divider;
    public final TicketExpandedView widgetTicketDetails;
    public final TicketExpandedViewForShare widgetTicketDetailsShare;

    /**
     * Parameter names follow the layout ids while the fields use other names: textViewTicketNumber
     * becomes ticketIdText, textViewTicketNumberValue becomes ticketIdValue, and textViewTitle
     * becomes titleText. Only rootView is marked non-null; nothing here stops the other fields
     * from holding whatever null the caller passes.
     */
    public ContentNotificationBinding(@NonNull ConstraintLayout rootView, ImageView imageViewClose,
            ImageView imageViewCopy, ImageView imageViewPrint, ImageView imageViewShare, View separator,
            TextView textViewTicketNumber, TextView textViewTicketNumberValue, TextView textViewTitle,
            TicketDialogWidget ticketOverviewDialog, View divider, TicketExpandedView widgetTicketDetails,
            TicketExpandedViewForShare widgetTicketDetailsShare) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.imageViewCopy = imageViewCopy;
        this.imageViewPrint = imageViewPrint;
        this.imageViewShare = imageViewShare;
        this.separator = separator;
        this.ticketIdText = textViewTicketNumber;
        this.ticketIdValue = textViewTicketNumberValue;
        this.titleText = textViewTitle;
        this.ticketOverviewDialog = ticketOverviewDialog;
        this.divider = divider;
        this.widgetTicketDetails = widgetTicketDetails;
        this.widgetTicketDetailsShare = widgetTicketDetailsShare;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
