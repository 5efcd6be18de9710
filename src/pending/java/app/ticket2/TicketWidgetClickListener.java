/*
 * Handles clicks for several views of one TicketAutoCashWidget, with kind choosing the action:
 * flipping active, submitting, deleting the auto-cash value, or passing the click to onViewClick.
 * It works only through the widget's own fields and methods.
 */
package app.ticket2;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget;

import jalvedor.ticket2.DeleteAutoCashValue;

import kotlin.jvm.functions.Function1;

public final class TicketWidgetClickListener implements View.OnClickListener {
    public final TicketAutoCashWidget widget;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 flips active with no other side effect, then calls reset().
                widget.active = !widget.active;
                widget.reset();
                break;
            case 1:
                // Kind 1 also flips active. When autoReset is set, it stores a value in c_2.j: an
                // empty string on turning off, or on turning on the ticket's id (empty if the
                // ticket or its id is null).
                if (widget.active) {
                    widget.active = false;
                    if (widget.autoReset) {
                        com.bumptech.glide.c_2.j = "";
                    }
                    widget.reset();
                } else {
                    widget.active = true;
                    if (widget.autoReset) {
                        TicketUI ticket = widget.ticket;
                        String ticketId = ticket != null ? ticket.getTicketId() : null;
                        com.bumptech.glide.c_2.j = ticketId != null ? ticketId : "";
                    }
                    widget.reset();
                }
                break;
            case 2:
                // Kind 2 hands the widget to the static submit.
                TicketAutoCashWidget.submit(widget);
                break;
            case 3:
                {
                    int defaultValue = TicketAutoCashWidget.DEFAULT_VALUE;
                    // Kind 3 shows loading first, then asks onAutoCashAction, if set, to delete
                    // the value for this ticket's id, or an empty id when unknown; refreshAutoCash
                    // follows only when autoReset is set.
                    widget.setLoading(true);
                    Function1 onAutoCashAction = widget.onAutoCashAction;
                    if (onAutoCashAction != null) {
                        TicketUI ticket = widget.ticket;
                        String ticketId = ticket != null ? ticket.getTicketId() : null;
                        onAutoCashAction.invoke(new DeleteAutoCashValue(ticketId != null ? ticketId : ""));
                    }
                    if (widget.autoReset) {
                        widget.refreshAutoCash();
                    }
                    break;
                }
            default:
                {
                    // Any other kind forwards the clicked view to onViewClick when one is set.
                    Function1 onViewClick = widget.onViewClick;
                    if (onViewClick != null) {
                        onViewClick.invoke(view);
                    }
                    break;
                }
        }
    }

    public TicketWidgetClickListener(TicketAutoCashWidget ticketAutoCashWidget, int i) {
        kind = i;
        widget = ticketAutoCashWidget;
    }
}
