package app.stream.ticket;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogStreamWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectStreamWidget;

import app.functions.Function0;
import app.lang.Unit;
import app.ui.binding.ActivityStreamBinding;
import app.viewmodel.KenoTicketViewModel;

/**
 * Callbacks of the stream activity's ticket widgets; {@link #action} selects which one runs.
 */
public final class StreamCallback implements Function0 {
    public final StreamActivity activity;

    public final int action;

    public StreamCallback(StreamActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() { switch (action) {
        case 0:
            ActivityStreamBinding v = activity.binding;
            if (v == null) v = null;
            ((ShortTicketWidget) v.shortTicket).setEnableButtonDepositPayin(false);
            break;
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
        default:
            // Any action above 3 lands here and requests a refresh of the ticket view model.
            KenoTicketViewModel.refreshIfStale$default(activity.getTicketViewModel(), true, 0, 12);
            break;
    } return Unit.INSTANCE; }
}
