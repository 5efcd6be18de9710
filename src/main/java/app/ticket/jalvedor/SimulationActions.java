/*
 * Runs one of several slip actions against the fragment, as a Kotlin Function0 whose index picks
 * the action, and always returns Unit. Index 0 and any unlisted index show the overview dialog's
 * loading state. Index 1 disables the deposit payin button, and 2 blanks the simulation page and
 * shows progress. Index 3 reruns the simulation, 4 opens deposit and clears the reject dialog's
 * pending action, and 5 closes the right drawer.
 */
package app.ticket.jalvedor;


import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;
import app.viewmodel.JalveDorViewModel;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class SimulationActions implements Function0 {
    /**
     * Chosen at construction; WebViewHolder keeps two instances as the callbacks that its page can
     * trigger.
     */
    public final int index;
    public final JalveDorFragment fragment;

    public SimulationActions(JalveDorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.index;
        Unit unit = Unit.INSTANCE;
        JalveDorFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                TicketDialogWidget dialogWidget = fragment.binding.ticketOverviewDialog;
                dialogWidget.showLoading(null, true);
                return unit;
            case 1:
                fragment.binding.widgetTicketDetails.setEnableButtonDepositPayin(false);
                return unit;
            case 2:
                WebViewHolder simulationController = fragment.getSimulationController();
                if (simulationController != null) {
                    // The blank page is loaded only when the fragment has a simulation controller,
                    // but the progress indicator is shown in either case.
                    simulationController.webView.loadUrl("about:blank");
                }
                fragment.setProgressVisible(true);
                return unit;
            case 3:
                JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                // The simulation page asked to play the ticket again: it is simulated anew.
                ticketViewModel.runSimulation();
                return unit;
            case 4:
                MainNavigator navigator = fragment.navigationController;
                navigator.showDeposit();
                // Cleared after the deposit screen is requested, so the reject dialog no longer
                // holds a pending action.
                fragment.binding.ticketRejectDialog.setPendingAction(null);
                return unit;
            case 5:
                ((BaseActivity) fragment.getActivity()).closeRightDrawerIfVisible();
                return unit;
            default:
                TicketDialogWidget dialogWidget2 = fragment.binding.ticketOverviewDialog;
                dialogWidget2.showLoading(null, true);
                return unit;
        }
    }
}
