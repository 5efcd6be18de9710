/*
 * Sets the TicketDetailsWidget payin field from the step that getPayinStep returns for an index
 * fixed by the mode. The list given at construction is passed on every click by reference, so
 * changes made to that list object are seen by later clicks. A step is formatted before it is
 * written. A null step writes an empty string, which clears the field.
 */
package app.jalvedor.listeners;

import android.view.View;

import app.format.TicketFormatUtils;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;

import java.util.List;

/**
 * Fills the payin field with the preset step picked by the mode, or clears it when there is none.
 */
public class TicketDetailsScoreClickListener implements View.OnClickListener {
    public final int mode;
    public final TicketDetailsWidget widget;
    /**
     * Kept by reference and handed to getPayinStep unchanged on each click.
     */
    public final List list;
    public TicketDetailsScoreClickListener(TicketDetailsWidget widget, List list, int mode) {
        this.mode = mode;
        this.widget = widget;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        List list = this.list;
        TicketDetailsWidget ticketDetailsWidget = this.widget;
        // The index sent to getPayinStep does not follow the mode order: modes 0, 1, 2 and 3 give
        // 2, 3, 4 and 0, and any other mode gives 1.
        switch (this.mode) {
            case 0:
                Double payinStep = ticketDetailsWidget.getPayinStep(2, list);
                // A null step skips formatting.
                String formatTwoDecimalsCeiling = payinStep != null ? TicketFormatUtils.formatTwoDecimalsCeiling(payinStep) : null;
                if (formatTwoDecimalsCeiling == null) {
                    // The empty-string fallback clears the field rather than leaving the previous
                    // value in place.
                    formatTwoDecimalsCeiling = "";
                }
                ticketDetailsWidget.setPayinValue(formatTwoDecimalsCeiling);
                return;
            case 1:
                Double payinStep2 = ticketDetailsWidget.getPayinStep(3, list);
                String formatTwoDecimalsCeiling2 = payinStep2 != null ? TicketFormatUtils.formatTwoDecimalsCeiling(payinStep2) : null;
                if (formatTwoDecimalsCeiling2 == null) {
                    formatTwoDecimalsCeiling2 = "";
                }
                ticketDetailsWidget.setPayinValue(formatTwoDecimalsCeiling2);
                return;
            case 2:
                Double payinStep3 = ticketDetailsWidget.getPayinStep(4, list);
                String formatTwoDecimalsCeiling3 = payinStep3 != null ? TicketFormatUtils.formatTwoDecimalsCeiling(payinStep3) : null;
                if (formatTwoDecimalsCeiling3 == null) {
                    formatTwoDecimalsCeiling3 = "";
                }
                ticketDetailsWidget.setPayinValue(formatTwoDecimalsCeiling3);
                return;
            case 3:
                // Mode 3 is the one that asks for index 0.
                Double payinStep4 = ticketDetailsWidget.getPayinStep(0, list);
                String formatTwoDecimalsCeiling4 = payinStep4 != null ? TicketFormatUtils.formatTwoDecimalsCeiling(payinStep4) : null;
                if (formatTwoDecimalsCeiling4 == null) {
                    formatTwoDecimalsCeiling4 = "";
                }
                ticketDetailsWidget.setPayinValue(formatTwoDecimalsCeiling4);
                return;
            default:
                // The default branch, for mode 4 and above or below 0, asks for index 1.
                Double payinStep5 = ticketDetailsWidget.getPayinStep(1, list);
                String formatTwoDecimalsCeiling5 = payinStep5 != null ? TicketFormatUtils.formatTwoDecimalsCeiling(payinStep5) : null;
                if (formatTwoDecimalsCeiling5 == null) {
                    formatTwoDecimalsCeiling5 = "";
                }
                ticketDetailsWidget.setPayinValue(formatTwoDecimalsCeiling5);
                return;
        }
    }
}
