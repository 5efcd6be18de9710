package app.ticket.jalvedor;

import androidx.lifecycle.ViewModelKt;

import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;
import app.viewmodel.JalveDorViewModel;
import app.viewmodel.TimedActionCoroutine;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.NoArgFunction;

import runtime.Unit;

import schedulers.DefaultScheduler;
import schedulers.IoScheduler;

/**
 * One callback type for several no-arg actions on the fragment; index picks the action and any
 * unlisted index behaves like 0.
 */
public final class SimulationActions implements NoArgFunction {
    public final int index;
    public final TicketFragment fragment;

    public SimulationActions(TicketFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.index;
        Unit unit = Unit.INSTANCE;
        TicketFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                TicketDialogWidget dialogWidget = fragment.binding.dialogWidget;
                int defaultState = TicketDialogWidget.DEFAULT_STATE;
                // Shows the dialog's loading state; the unused default-state read above has no
                // effect.
                dialogWidget.showLoading(null, true);
                return unit;
            case 1:
                fragment.binding.accountWidget.setEnableButtonDepositPayin(false);
                return unit;
            case 2:
                WebViewHolder simulationController = fragment.simulationController;
                if (simulationController != null) {
                    // Blanks the page rather than destroying the view, so the same web view can be
                    // reused.
                    simulationController.webView.loadUrl("about:blank");
                }
                fragment.setProgressVisible(true);
                return unit;
            case 3:
                JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                ticketViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                DefaultScheduler defaultScheduler = CoroutineDispatchers.DEFAULT;
                // Runs the view model's timed action with selector 9 on the IO scheduler in the
                // view model's scope, so it is cancelled with the view model.
                CoroutineLauncher.launch(viewModelScope, IoScheduler.INSTANCE, null, new TimedActionCoroutine(ticketViewModel, null, 9), 2);
                return unit;
            case 4:
                MainNavigator navigator = fragment.navigationController;
                (navigator == null ? null : navigator).showDeposit();
                // Detaches the reject widget's listener after the deposit screen is requested so
                // it does not fire again.
                fragment.binding.rejectWidget.listener = null;
                return unit;
            case 5:
                ((BaseActivity) fragment.getActivity()).closeRightDrawerIfVisible();
                return unit;
            default:
                TicketDialogWidget dialogWidget2 = fragment.binding.dialogWidget;
                int defaultState2 = TicketDialogWidget.DEFAULT_STATE;
                dialogWidget2.showLoading(null, true);
                return unit;
        }
    }
}
