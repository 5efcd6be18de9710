package app.ui;

import androidx.fragment.app.g0;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.donation.ui.DonationAdapter;
import app.donation.ui.OnDonationClicked;
import app.navigation.MainNavigator;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.SuccessState;
import app.support.AnalyticsLogger;
import app.viewmodel.DataViewModel;
import app.viewmodel.SuspendActionContinuation;

import w00.c0_2;

/**
 * One class for three donation-screen callbacks, picked by kind. Kind 0 handles a donation click,
 * kind 1 handles a loaded result, and any other kind reloads the list after a successful donation.
 */
public final class FragmentEventHandler implements Function1 {

    public final int kind;

    public final DonationsFragment fragment;

    public FragmentEventHandler(DonationsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        c0_2 unit = c0_2.a;
        DonationsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The clicked donation is stored statically before the dialog opens.
                AnalyticsLogger.lastDonation = ((OnDonationClicked) obj).donation;
                MainNavigator navigationController = fragment.navigationController;
                // Kind 2 lands in the default branch, so a successful donation in the dialog
                // reloads this fragment's list.
                FragmentEventHandler fragmentEventHandler = new FragmentEventHandler(fragment, 2);
                MakeDonationFragment makeDonationFragment = new MakeDonationFragment();
                makeDonationFragment.onDonationSuccess = fragmentEventHandler;
                makeDonationFragment.show(navigationController.fragmentManager, "MAKE_DONATIONS");
                return unit;
            case 1:
                SessionBase it = (SessionBase) obj;
                if (it instanceof SuccessState) {
                    List donations = (List) ((SuccessState) it).data;
                    if (donations != null) {
                        RecyclerView.Adapter adapter = ((RecyclerView) fragment.binding.recyclerView).getAdapter();
                        // A missing adapter, or one of another type, is treated as null and the
                        // list is dropped without error.
                        if (!(adapter instanceof DonationAdapter)) {
                            adapter = null;
                        }
                        DonationAdapter donationAdapter = (DonationAdapter) adapter;
                        if (donationAdapter != null) {
                            donationAdapter.submitList(donations);
                        }
                    }
                } else {
                    if (!(it instanceof ErrorState)) {
                        // Any state other than success or error is rejected by throwing.
                        throw new g0(0);
                    }
                    fragment.displayError(((ErrorState) it).error);
                }
                return unit;
            default:
                // Reload the donations on the IO dispatcher after a successful donation.
                DataViewModel viewModel = (DataViewModel) fragment.viewModelLazy.getValue();
                t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // Case 12 picks which suspend action the view-model continuation runs.
                t30.g0.u(viewModelScope, a40.d_2.d, null, new SuspendActionContinuation(viewModel, null, 12), 2);
                return unit;
        }
    }
}
