/*
 * Selects a tab of TicketFlashBetSessionTabWidget, with the tab index fixed by the mode given at
 * construction.
 */
package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFlashBetSessionTabWidget;

public class TicketFlashBetSessionTabClickListener implements View.OnClickListener {
    public final int mode;
    public final TicketFlashBetSessionTabWidget tab;
    public TicketFlashBetSessionTabClickListener(TicketFlashBetSessionTabWidget tab, int mode) {
        this.mode = mode;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        TicketFlashBetSessionTabWidget ticketFlashBetSessionTabWidget = this.tab;
        // Six modes map onto three tabs: 0 and 3 pick tab 0, 1 and 4 pick tab 1, and 2 and any
        // other value pick tab 2. For modes 0 to 5 the tab equals mode modulo 3; for example, mode
        // 4 gives tab 1.
        switch (this.mode) {
            case 0:
                ticketFlashBetSessionTabWidget.selectTab(0);
                return;
            case 1:
                ticketFlashBetSessionTabWidget.selectTab(1);
                return;
            case 2:
                ticketFlashBetSessionTabWidget.selectTab(2);
                return;
            case 3:
                ticketFlashBetSessionTabWidget.selectTab(0);
                return;
            case 4:
                ticketFlashBetSessionTabWidget.selectTab(1);
                return;
            default:
                ticketFlashBetSessionTabWidget.selectTab(2);
                return;
        }
    }
}
