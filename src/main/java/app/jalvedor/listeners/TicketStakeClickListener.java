/*
 * Steps the stake text of a TicketStakeBinding by one whole unit. It reads the current text,
 * parses it, truncates it to an int and writes the result back formatted.
 */
package app.jalvedor.listeners;

import android.view.View;

import app.format.TicketFormatUtils;
import app.ui.binding.TicketStakeBinding;
import app.ui.util.ViewUtilsKt2;

/**
 * Mode 0 raises the stake by one; any other mode lowers it by one, but not below 1.
 */
public class TicketStakeClickListener implements View.OnClickListener {
    public final int mode;
    public final TicketStakeBinding widget;
    public TicketStakeClickListener(TicketStakeBinding widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        int i = mode;
        TicketStakeBinding ticketStakeBinding = widget;
        switch (i) {
            case 0:
                // The parsed value is cast to int before adding, so decimals are dropped: 2.75
                // becomes 2, then 3 is formatted.
                ticketStakeBinding.editTextStake.setText(TicketFormatUtils.formatTwoDecimalsCeiling((int) ViewUtilsKt2.parseDoubleOrZero(ticketStakeBinding.editTextStake.getText().toString()) + 1));
                return;
            default:
                // The same truncation applies when lowering: 3.4 becomes 3, then 2 is written.
                int parseDoubleOrZero = (int) ViewUtilsKt2.parseDoubleOrZero(ticketStakeBinding.editTextStake.getText().toString());
                // Results of 1 or less leave the text unchanged; for example, 1.9 truncates to 1
                // and is not lowered.
                if (parseDoubleOrZero > 1) {
                    ticketStakeBinding.editTextStake.setText(TicketFormatUtils.formatTwoDecimalsCeiling(parseDoubleOrZero - 1));
                    return;
                }
                return;
        }
    }
}
