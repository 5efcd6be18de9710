/*
 * Click handler bound to one fixed amount. Each click formats that amount through
 * TicketFormatUtils.formatTwoDecimalsCeiling and passes the string to the widget's submitPayin, so
 * repeated clicks submit the same value.
 */
package app.stream.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import app.format.TicketFormatUtils;

public final class ShortTicketAmountClickListener implements View.OnClickListener {
    public final double amount;
    public final ShortTicketWidget widget;

    public ShortTicketAmountClickListener(ShortTicketWidget shortTicketWidget, double amount) {
        this.widget = shortTicketWidget;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        String payinStepAt = TicketFormatUtils.formatTwoDecimalsCeiling(this.amount);
        this.widget.submitPayin(payinStepAt);
    }
}
