package app.stream.ticket;

// Left out of src/main/java/app/stream/ticket/StreamCallback.java: the first commit's cases 1-3, moved here unchanged.
// Cases 1 and 2 use TicketDialogStreamWidget and TicketRejectStreamWidget (src/pending), which the stream screen does not
// hold yet; case 3 calls the ticket view model's resetTicket, which exists nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectStreamWidget;

// first commit, cases 1-3 of invoke
        case 1:
            ActivityStreamBinding v3 = activity.binding;
            if (v3 == null) v3 = null;
            ((TicketDialogStreamWidget) v3.ticketDialog).showLoading(null, true);
            break;
        case 2:
            ActivityStreamBinding v2 = activity.binding;
            if (v2 == null) v2 = null;
            ((TicketRejectStreamWidget) v2.ticketReject).actionOnTimeoutFinished = null;
            break;
        case 3:
            activity.getTicketViewModel().resetTicket();
            break;
