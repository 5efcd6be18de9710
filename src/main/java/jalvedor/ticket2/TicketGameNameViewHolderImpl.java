/*
 * Holds a TicketGameNameAdapter's row binding together with the adapter, so binding code can read
 * adapter settings through the holder. colorForStatus maps a bet status to a colour resource
 * shared by the game name and separator.
 */
package jalvedor.ticket2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.BetStatusConstants;
import app.header.databinding.DialogShowUrlBinding;

import be.evvaria.meridianbet.common.R;

public final class TicketGameNameViewHolderImpl extends TicketGameNameViewHolder {
    public final TicketGameNameAdapter adapter;
    public final DialogShowUrlBinding binding;

    public TicketGameNameViewHolderImpl(TicketGameNameAdapter adapter, DialogShowUrlBinding dialogShowUrlBinding) {
        super((ConstraintLayout) dialogShowUrlBinding.rootView);
        this.adapter = adapter;
        this.binding = dialogShowUrlBinding;
    }

    /**
     * Statuses are checked against the confirmed, loser and winner sets in that order, so the
     * first matching set wins. Confirmed and unmatched statuses both give grey.
     */
    public static int colorForStatus(String status) {
        if (BetStatusConstants.confirmedStatuses.contains(status)) {
            return R.color.grey_light_7B7B7B;
        }
        if (BetStatusConstants.loserStatuses.contains(status)) {
            return R.color.ticket_selection_text_red;
        }
        return BetStatusConstants.winnerStatuses.contains(status) ? R.color.ticket_selection_text_green : R.color.grey_light_7B7B7B;
    }
}
