/*
 * Click listener for an expanded ticket view. On tap it builds one ticket event from the bound
 * TicketUI and passes it to a listener field of that view.
 */
package app.evtavio;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView;

import jalvedor.ticket2.RepeatTicket;
import jalvedor.ticket2.ShareTicket2;
import jalvedor.ticket2.TurboPayoutTicket;

import kotlin.jvm.functions.Function1;

public final class EvtaVioClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The view's listener fields are read on each click, not captured here, so listeners assigned
     * later still receive events.
     */
    public final EvtaVioExpandedView view;
    public final TicketUI ui;

    public EvtaVioClickListener(EvtaVioExpandedView view, TicketUI ui, int kind) {
        this.kind = kind;
        this.view = view;
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 sends a turbo payout, 1 a repeat by ticket id; every other value shares the
        // ticket through evtaVioListener instead of ticketListener.
        switch (this.kind) {
            case 0: {
                Function1 listener = this.view.ticketListener;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    listener.invoke(new TurboPayoutTicket(this.ui));
                    break;
                }
                break;
            }
            case 1: {
                Function1 listener = this.view.ticketListener;
                if (listener != null) {
                    // Repeat carries only the ticket id, while turbo payout and share carry the
                    // whole TicketUI.
                    listener.invoke(new RepeatTicket(this.ui.getTicketId()));
                    break;
                }
                break;
            }
            default: {
                Function1 listener = this.view.evtaVioListener;
                if (listener != null) {
                    listener.invoke(new ShareTicket2(this.ui));
                    break;
                }
                break;
            }
        }
    }
}
