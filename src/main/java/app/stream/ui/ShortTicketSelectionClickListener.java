/*
 * Click handler that submits a pay-in step chosen by index from a list captured at construction.
 * It asks ShortTicketWidget.payinStepAt for that step's value, formats it with
 * TicketFormatUtils.formatTwoDecimalsCeiling and passes the string to the widget's submitPayin.
 */
package app.stream.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import app.format.TicketFormatUtils;

import java.util.List;

public final class ShortTicketSelectionClickListener implements View.OnClickListener {
    public final int index;
    public final ShortTicketWidget widget;
    public final List selections;

    public ShortTicketSelectionClickListener(ShortTicketWidget shortTicketWidget, List list, int index) {
        this.index = index;
        this.widget = shortTicketWidget;
        this.selections = list;
    }

    @Override
    public final void onClick(View v) {
        // Starting from an empty string means submitPayin is still called when payinStepAt returns
        // null or formatting returns null. In that case it receives the empty string rather than
        // being skipped.
        String payinStepAt = "";
        // Indexes 0, 1 and 2 request the step of the same number. Every other index, including
        // negatives and anything above 3, falls to default and requests step 3. Example: index 7
        // submits step 3's formatted value.
        switch (this.index) {
            case 0:
                Double text = ShortTicketWidget.payinStepAt(0, this.selections);
                if (text != null) {
                    String formatted = TicketFormatUtils.formatTwoDecimalsCeiling(text);
                    if (formatted != null) {
                        payinStepAt = formatted;
                    }
                }
                this.widget.submitPayin(payinStepAt);
                break;
            case 1:
                Double text2 = ShortTicketWidget.payinStepAt(1, this.selections);
                if (text2 != null) {
                    String formatted = TicketFormatUtils.formatTwoDecimalsCeiling(text2);
                    if (formatted != null) {
                        payinStepAt = formatted;
                    }
                }
                this.widget.submitPayin(payinStepAt);
                break;
            case 2:
                Double text3 = ShortTicketWidget.payinStepAt(2, this.selections);
                if (text3 != null) {
                    String formatted = TicketFormatUtils.formatTwoDecimalsCeiling(text3);
                    if (formatted != null) {
                        payinStepAt = formatted;
                    }
                }
                this.widget.submitPayin(payinStepAt);
                break;
            default:
                Double text4 = ShortTicketWidget.payinStepAt(3, this.selections);
                if (text4 != null) {
                    String formatted = TicketFormatUtils.formatTwoDecimalsCeiling(text4);
                    if (formatted != null) {
                        payinStepAt = formatted;
                    }
                }
                this.widget.submitPayin(payinStepAt);
                break;
        }
    }
}
