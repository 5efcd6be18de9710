/*
 * Routes clicks on a DepositDetailsFragment by action code: code 1 submits the deposit, and every
 * other code dismisses the dialog. Before submitting, it reads the cached initial configuration.
 * When face recognition on deposit is enabled, it shows loading and starts a summary fetch in the
 * cards view model's scope instead of submitting. Otherwise it gathers the input-parameter values
 * and sends them to the deposit view model, together with the amount, the method id and the data
 * of each active widget.
 */
package app.belberio;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import config.AppConfigHolder;
import app.payments.ui.PaymentMethodView;
import co.codemind.meridianbet.pe.databinding.FragmentDepositWithdrawDetails2Binding;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.SummaryFetchLambda;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;

import java.util.ArrayList;

public final class DepositFormClickListener implements View.OnClickListener {

    // Selects which click action this instance runs.
    public final int action;

    public final DepositDetailsFragment fragment;

    public DepositFormClickListener(DepositDetailsFragment depositDetailsFragment, int action) {
        this.action = action;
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
                // lazyOf wraps a view model that has already been obtained, so getValue simply
                // returns it.
                kotlin.Lazy cardsViewModel = kotlin.LazyKt.lazyOf(depositDetailsFragment.getCardsViewModel());
                ((LoadingViewModel) cardsViewModel.getValue()).getClass();
                InitialConfigurationModel2 initialConfigurationModel2 = AppConfigHolder.initialConfiguration2;
                int i = 0;
                // A missing configuration counts as face recognition being off, so the form is
                // submitted directly.
                boolean sumsubFaceRecognitionOnDeposit = initialConfigurationModel2 != null ? initialConfigurationModel2.getSumsubFaceRecognitionOnDeposit() : false;
                if (sumsubFaceRecognitionOnDeposit) {
                    depositDetailsFragment.setLoading(true);
                    LoadingViewModel loadingViewModel = (LoadingViewModel) cardsViewModel.getValue();
                    loadingViewModel.getClass();
                    // SummaryFetchLambda runs in the view model's scope with the default start, so
                    // it is cancelled if that view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(loadingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SummaryFetchLambda(loadingViewModel, null, 1));
                } else {
                    depositDetailsFragment.getDepositViewModel().getClass();
                    FragmentDepositWithdrawDetails2Binding homeScreenBinding = depositDetailsFragment.binding;
                    ArrayList arrayList = new ArrayList<>();
                    // Each child of inputParamsLayout is cast to PaymentMethodView, so a child of
                    // any other type throws ClassCastException here.
                    ViewGroup linearLayout = homeScreenBinding.inputParamsLayout;
                    int childCount = linearLayout.getChildCount();
                    for (; i < childCount; i++) {
                        InputParameters value = ((PaymentMethodView) linearLayout.getChildAt(i)).getValue();
                        // Children with no value are skipped; for example, three fields with one
                        // blank give a list of two entries.
                        if (value != null) {
                            arrayList.add(value);
                        }
                    }
                    String uuid = depositDetailsFragment.getPaymentMethodId();
                    // Without a payment method id nothing is submitted, and the click has no
                    // visible effect.
                    if (uuid != null) {
                        // A fixed-amount method sends 0.0 instead of the amount field, and each
                        // widget's data is sent only while that widget is active, otherwise null.
                        depositDetailsFragment.getDepositViewModel().submitPayment(
                                depositDetailsFragment.getFixedAmount() ? 0.0 : homeScreenBinding.paymentAmount.getValue(),
                                arrayList,
                                uuid,
                                depositDetailsFragment.getLorvaNorActive() ? depositDetailsFragment.binding.widgetLorvaNor.getData() : null,
                                depositDetailsFragment.getMonriActive() ? depositDetailsFragment.binding.widgetMonriCards.getData() : null,
                                depositDetailsFragment.getPhoneNumberActive() ? depositDetailsFragment.binding.widgetPhoneNumbers.getData() : null,
                                depositDetailsFragment.getWelbeViaActive() ? depositDetailsFragment.binding.widgetWelbeVia.getData() : null);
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
