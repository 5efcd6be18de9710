/*
 * Serves DonationsFragment as one callback whose kind picks the action. Kind 0 opens the donation
 * dialog for a clicked donation, kind 1 shows a loaded donations result or its error, and any
 * other kind reloads the donations through the view model. Kind 0 gives the dialog a kind-2
 * handler as its host. Every branch returns Unit.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.donation.ui.DonationAdapter;
import app.donation.ui.OnDonationClicked;
import app.navigation.MainNavigator;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.SuccessState;
import app.support.AnalyticsLogger;
import app.viewmodel.DataViewModel;
import app.viewmodel.SuspendActionContinuation;

public final class FragmentEventHandler implements Function1<Object, Object> {

    public final int kind;

    public final DonationsFragment fragment;

    public FragmentEventHandler(DonationsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DonationsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The clicked donation is kept in a public static field before the dialog is
                // shown.
                AnalyticsLogger.selectedDonation = ((OnDonationClicked) obj).getDonationUI();
                MainNavigator navigationController = fragment.navigationController;
                // Kind 2 falls to the default branch, so when this host handler is invoked it runs
                // the reload.
                FragmentEventHandler fragmentEventHandler = new FragmentEventHandler(fragment, 2);
                MakeDonationFragment makeDonationFragment = new MakeDonationFragment();
                makeDonationFragment.setHost(fragmentEventHandler);
                makeDonationFragment.show(navigationController.fragmentManager, "MAKE_DONATIONS");
                return unit;
            case 1:
                SessionBase it = (SessionBase) obj;
                if (it instanceof SuccessState) {
                    List donations = (List) ((SuccessState) it).data;
                    // A success with null data leaves the current list on screen unchanged.
                    if (donations != null) {
                        RecyclerView.Adapter adapter = ((RecyclerView) fragment.binding.webView).getAdapter();
                        // If the list's adapter is missing or is not a DonationAdapter, the result
                        // is dropped without error.
                        if (!(adapter instanceof DonationAdapter)) {
                            adapter = null;
                        }
                        DonationAdapter donationAdapter = (DonationAdapter) adapter;
                        if (donationAdapter != null) {
                            donationAdapter.submitList(donations);
                        }
                    }
                } else {
                    // Any SessionBase that is neither a SuccessState nor an ErrorState throws
                    // NoWhenBranchMatchedException.
                    if (!(it instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.displayError(((ErrorState) it).error);
                }
                return unit;
            default:
                // Reload the donations on the IO dispatcher after a successful donation.
                DataViewModel viewModel = (DataViewModel) fragment.getViewModelLazy().getValue();
                kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // The reload is launched in viewModelScope, so it is cancelled when the view model
                // is cleared.
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendActionContinuation(viewModel, null, 12));
                return unit;
        }
    }
}
