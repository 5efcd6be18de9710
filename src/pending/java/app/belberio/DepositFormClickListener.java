package app.belberio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;

import app.config.AppConfigHolder;
import app.payments.ui.PaymentMethodView;
import app.ui.binding.HomeScreenBinding;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.SummaryFetchLambda;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

import java.util.ArrayList;

/**
 * Action 1 submits the deposit; every other action only closes the fragment.
 */
public final class DepositFormClickListener implements View.OnClickListener {

    // Selects which click action this instance runs.
    public final int action;

    public final DepositDetailsFragment fragment;

    public DepositFormClickListener(DepositDetailsFragment depositDetailsFragment, int i) {
        this.action = i;
        this.fragment = depositDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1: {
                DepositDetailsFragment depositDetailsFragment = this.fragment;
                w00.i cardsViewModel = depositDetailsFragment.cardsViewModel;
                ((LoadingViewModel) cardsViewModel.getValue()).getClass();
                InitialConfigurationModel2 initialConfigurationModel2 = AppConfigHolder.initialConfiguration;
                int i = 0;
                boolean sumsubFaceRecognitionOnDeposit = initialConfigurationModel2 != null ? initialConfigurationModel2.getSumsubFaceRecognitionOnDeposit() : false;
                // When face recognition is switched on, submitting only starts a summary fetch and
                // shows loading; no deposit is sent here.
                if (sumsubFaceRecognitionOnDeposit) {
                    depositDetailsFragment.setLoading(true);
                    LoadingViewModel loadingViewModel = (LoadingViewModel) cardsViewModel.getValue();
                    loadingViewModel.getClass();
                    t30.g0.u(ViewModelKt.getViewModelScope(loadingViewModel), null, null, new SummaryFetchLambda(loadingViewModel, null, 1), 3);
                } else {
                    depositDetailsFragment.getDepositViewModel().getClass();
                    HomeScreenBinding homeScreenBinding = depositDetailsFragment.binding;
                    ArrayList arrayList = new ArrayList<>();
                    ViewGroup linearLayout = (LinearLayout) homeScreenBinding.listContainer;
                    int childCount = linearLayout.getChildCount();
                    // Child views that return a null value are skipped, so the list may be shorter
                    // than the rows.
                    for (; i < childCount; i++) {
                        InputParameters value = ((PaymentMethodView) linearLayout.getChildAt(i)).getValue();
                        if (value != null) {
                            arrayList.add(value);
                        }
                    }
                    String uuid = depositDetailsFragment.paymentMethodId;
                    // Without a payment method id the click does nothing.
                    if (uuid != null) {
                        depositDetailsFragment.getDepositViewModel().submitDeposit(
                                depositDetailsFragment.fixedAmount ? 0.0 : ((PaymentAmountRowWidget) homeScreenBinding.amountInput).getValue(),
                                arrayList,
                                uuid,
                                depositDetailsFragment.lorvaNorActive ? ((LorvaNorWidget) depositDetailsFragment.binding.securePanel).getData() : null,
                                depositDetailsFragment.monriActive ? ((MonriCardsWidget) depositDetailsFragment.binding.cardsWidget).getData() : null,
                                depositDetailsFragment.phoneNumberActive ? ((PhoneNumbersWidget) depositDetailsFragment.binding.phoneWidget).getData() : null,
                                depositDetailsFragment.welbeViaActive ? ((WelbeViaWidget) depositDetailsFragment.binding.vivaWidget).getData() : null);
                    }
                }
                return;
            }
            case 2:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
