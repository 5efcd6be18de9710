/*
 * Sends either an OnInitKeyboard event or ShareAction through the TicketFastCodeWidget listener,
 * chosen by the mode. Both are dropped when the listener is null.
 */
package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget;

import jalvedor.ticket2.OnInitKeyboard;
import jalvedor.ticket2.ShareAction;

import kotlin.jvm.functions.Function1;

public class TicketFastCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final TicketFastCodeWidget widget;
    public TicketFastCodeClickListener(TicketFastCodeWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The listener is fetched through getListener on every click, so a listener set
                // after construction is used.
                Function1 listener = this.widget.getListener();
                if (listener == null) {
                    return;
                }
                // The clicked view travels with the event, together with the fixed tag
                // FAST_CODE_WIDGET.
                listener.invoke(new OnInitKeyboard(view, "FAST_CODE_WIDGET"));
                return;
            default:
                Function1 listener2 = this.widget.getListener();
                if (listener2 == null) {
                    return;
                }
                // Every mode other than 0 shares.
                listener2.invoke(ShareAction.INSTANCE);
                return;
        }
    }


}
