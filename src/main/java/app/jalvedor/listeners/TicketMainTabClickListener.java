/*
 * Selects a TicketMainTab tab by index, with the index fixed by the mode.
 */
package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMainTab;

public class TicketMainTabClickListener implements View.OnClickListener {
    public final int mode;
    public final TicketMainTab tab;
    public TicketMainTabClickListener(TicketMainTab tab, int mode) {
        this.mode = mode;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        int i = mode;
        TicketMainTab ticketMainTab = tab;
        // Modes 0 and 1 select tab 0; mode 2, mode 3 and any other value select tab 1. Only
        // indexes 0 and 1 are ever reached.
        switch (i) {
            case 0:
                ticketMainTab.selectTab(0);
                return;
            case 1:
                ticketMainTab.selectTab(0);
                return;
            case 2:
                ticketMainTab.selectTab(1);
                return;
            case 3:
                ticketMainTab.selectTab(1);
                return;
            default:
                ticketMainTab.selectTab(1);
                return;
        }
    }
}
