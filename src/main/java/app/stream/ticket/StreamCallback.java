package app.stream.ticket;

import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.binding.ActivityStreamBinding;
import app.viewmodel.JalveDorViewModel;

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
            ActivityStreamBinding binding = activity.binding;
            if (binding == null) binding = null;
            ((ShortTicketWidget) binding.shortTicket).setEnableButtonDepositPayin(false);
            break;
        case 1:
        case 2:
        case 3:
            // Left out (their first-commit bodies wait in src/pending): the ticket dialog and reject widgets
            // (src/pending) are not on the stream screen, and the ticket view model has no resetTicket.
            break;
        default:
            // Any action above 3 lands here and requests a refresh of the ticket view model.
            JalveDorViewModel.refreshIfStale(activity.getTicketViewModel(), true, 0, false, 12);
            break;
    } return Unit.INSTANCE; }
}
