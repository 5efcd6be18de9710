package app.ticket.jalvedor;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.base.BaseActivity;
import app.viewmodel.JalveDorViewModel;
import app.viewmodel.TimedActionCoroutine;
import app.cashout.EvtaVioFragment;
import app.navigation.MainNavigator;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import schedulers.DefaultScheduler;
import schedulers.IoScheduler;

/**
 * Click listener for ticket navigation; index picks the action, and any unlisted index behaves
 * like 2 but starts timed action 2 instead of 3.
 */
public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final TicketFragment fragment;

    public NavigationClickListener(TicketFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.index;
        MainNavigator fallbackNavigator = null;
        TicketFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                // Each action is ignored while the slip is locked.
                if (!fragment.isJalveDorLocked()) {
                    ((BaseActivity) fragment.getActivity()).closeRightDrawerIfVisible();
                }
                return;
            case 1:
                if (!fragment.isJalveDorLocked()) {
                    ((BaseActivity) fragment.getActivity()).closeRightDrawerIfVisible();
                    MainNavigator navigationController = fragment.navigationController;
                    if (navigationController == null) {
                        navigationController = null;
                    }
                    // Throws a NullPointerException when no navigator is set.
                    navigationController.getClass();
                    boolean showingEvtaVio = false;
                    // Any failure finding the current fragment counts as not showing My Bets, so
                    // the screen is opened anyway.
                    try {
                        showingEvtaVio = navigationController.fragmentResolver.findFragment(navigationController.host.getMainContent()) instanceof EvtaVioFragment;
                    } catch (Exception ignored) {
                    }
                    // Skips navigation when My Bets is already on screen to avoid stacking a
                    // duplicate.
                    if (!showingEvtaVio) {
                        MainNavigator navigationController2 = fragment.navigationController;
                        (navigationController2 != null ? navigationController2 : fallbackNavigator).showEvtaVio();
                        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                        if (baseActivity != null) {
                            // Keeps the bottom bar selection in step with the screen just opened.
                            baseActivity.selectBottomItem(40);
                        }
                    }
                }
                return;
            case 2:
                if (!fragment.isJalveDorLocked()) {
                    // 8 is View.GONE; the notification is hidden before the view model action
                    // runs.
                    fragment.binding.notificationWidget.setVisibility(8);
                    JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                    ticketViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                    DefaultScheduler defaultScheduler = CoroutineDispatchers.DEFAULT;
                    CoroutineLauncher.launch(viewModelScope, IoScheduler.INSTANCE, null, new TimedActionCoroutine(ticketViewModel, null, 3), 2);
                }
                return;
            case 3:
                if (!fragment.isJalveDorLocked()) {
                    JalveDorViewModel ticketViewModel2 = fragment.getTicketViewModel();
                    ticketViewModel2.getClass();
                    CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(ticketViewModel2);
                    DefaultScheduler defaultScheduler2 = CoroutineDispatchers.DEFAULT;
                    CoroutineLauncher.launch(viewModelScope2, IoScheduler.INSTANCE, null, new TimedActionCoroutine(ticketViewModel2, null, 1), 2);
                }
                return;
            default:
                if (!fragment.isJalveDorLocked()) {
                    fragment.binding.notificationWidget.setVisibility(8);
                    JalveDorViewModel ticketViewModel3 = fragment.getTicketViewModel();
                    ticketViewModel3.getClass();
                    CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(ticketViewModel3);
                    DefaultScheduler defaultScheduler3 = CoroutineDispatchers.DEFAULT;
                    CoroutineLauncher.launch(viewModelScope3, IoScheduler.INSTANCE, null, new TimedActionCoroutine(ticketViewModel3, null, 2), 2);
                }
                return;
        }
    }
}
