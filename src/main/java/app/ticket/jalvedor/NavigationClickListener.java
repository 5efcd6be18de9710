/*
 * Handles clicks for several slip controls, with index choosing the action, and every branch does
 * nothing while the fragment reports the slip as locked. Index 0 only closes the right drawer.
 * Index 1 also opens My Bets through the fragment's navigator and selects bottom item 40. Index 2
 * sets ticket mode 1, index 3 sets mode 0, and any other index sets mode 2.
 */
package app.ticket.jalvedor;

import android.view.View;


import app.ui.base.BaseActivity;
import app.viewmodel.JalveDorViewModel;
import app.navigation.MainNavigator;



public final class NavigationClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; any value above 3 takes the default branch.
     */
    public final int index;
    public final JalveDorFragment fragment;

    public NavigationClickListener(JalveDorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.index;
        JalveDorFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                if (!fragment.isJalveDorLocked()) {
                    ((BaseActivity) fragment.getActivity()).closeRightDrawerIfVisible();
                }
                return;
            case 1:
                if (!fragment.isJalveDorLocked()) {
                    ((BaseActivity) fragment.getActivity()).closeRightDrawerIfVisible();
                    // Throws a NullPointerException when no navigator is set. showEvtaVio does
                    // nothing when My Bets is already on screen.
                    MainNavigator navigationController = fragment.navigationController;
                    navigationController.showEvtaVio();
                    // The activity is read again, and bottom item 40 is selected only if it is not
                    // null at this point.
                    BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                    if (baseActivity != null) {
                        baseActivity.selectBottomItem(40);
                    }
                }
                return;
            case 2:
                // Indexes 2 and the default hide the notification widget before changing mode,
                // while index 3 leaves the widget as it is.
                if (!fragment.isJalveDorLocked()) {
                    fragment.binding.notificationWidget.setVisibility(View.GONE);
                    JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                    ticketViewModel.setTicketMode(1);
                }
                return;
            case 3:
                if (!fragment.isJalveDorLocked()) {
                    JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                    ticketViewModel.setTicketMode(0);
                }
                return;
            default:
                if (!fragment.isJalveDorLocked()) {
                    fragment.binding.notificationWidget.setVisibility(View.GONE);
                    JalveDorViewModel ticketViewModel = fragment.getTicketViewModel();
                    ticketViewModel.setTicketMode(2);
                }
                return;
        }
    }
}
