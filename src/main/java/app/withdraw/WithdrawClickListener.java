/*
 * Handles the four buttons of the withdraw details form, chosen by a type fixed at construction.
 * Types 1 and 2 close the sheet, type 0 submits and any other type writes the largest allowed
 * amount into the amount field. Submit is gated by the fragment's isProcessing flag and then takes
 * one of three paths: a check-in flow, a lookup on the profile view model, or a withdraw request
 * built from the form's widgets. The third path reads the dynamic input rows, the bank account,
 * the amount, the selected bet shop and the optional phone, card and PaySpot widgets, and passes
 * them all to PaymentViewModel.withdraw.
 */
package app.withdraw;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.format.TicketFormatUtils;
import app.payments.ui.PaymentMethodView;
import app.result.StateHandler;
import app.result.SuccessState;
import app.session2.RegistrationState;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.AuthViewModel;
import app.viewmodel.CheckInViewModel;
import app.viewmodel.PaymentViewModel;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI;
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue;
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel;
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

import co.codemind.meridianbet.pe.databinding.FragmentWithdrawDetailsBinding;

import java.util.ArrayList;

import kotlin.Unit;

public final class WithdrawClickListener implements android.view.View.OnClickListener {
    public final WithdrawDetailsFragment fragment;
    /**
     * 0 is submit, 1 and 2 dismiss, and any other value fills the maximum amount.
     */
    public final int actionType;

    @Override public final void onClick(android.view.View v) {
        switch (actionType) {
            case 1: { /* dismiss */
                 final WithdrawDetailsFragment fragment = this .fragment; fragment.dismiss();
                break;
            }
            case 2: { /* dismiss */
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.dismiss();
                break;
            }
            case 0: { /* Submit */
                 final WithdrawDetailsFragment fragment = this .fragment;
                // A second tap while isProcessing is true does nothing, so one tap starts at most
                // one submit.
                if (!fragment.isProcessing) {
                    fragment.isProcessing = true;
                    fragment.releaseSubmitGuard();
                    
                    View view = fragment.getView();
                    if (view != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // The keyboard is hidden only when both the fragment view and its
                            // activity exist; a detached fragment skips this step and still
                            // submits.
                            ViewUtilsKt2.hideSoftInput(activity, view);
                        }
                    }

                    // The check-in flow takes priority: it is used whenever the registration UI
                    // types include CheckInRegisterUI, and the other two paths are not tried.
                    if (RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.CheckInRegisterUI.INSTANCE)) {
                        fragment.setLoading(true);
                        CheckInViewModel viewModel = fragment.betShopViewModel.getValue();
                        Long j = com.bumptech.glide.e_2.j;
                        // A null value gives an empty code, and otherwise its decimal digits are
                        // used, for example 4521 gives "4521".
                        String code = j != null ? String.valueOf(j.longValue()) : "";
                        // The callback ignores the event it receives and only returns Unit.
                        StartCheckInFlowModel params = new StartCheckInFlowModel("examplebrand-br-self", code, event -> Unit.INSTANCE);
                        viewModel.startCheckInFlow(params);
                    } else if (RegistrationState.isUnicoRegisterUi() && com.bumptech.glide.e_2.k) {
                        fragment.setLoading(true);
                        fragment.profileViewModel.getValue().requestLookup("idtoken");
                    } else {
                        FragmentWithdrawDetailsBinding binding = fragment.binding;

                        ArrayList<InputParameters> list4 = new ArrayList<>();
                        LinearLayout container = binding.linearLayoutInputParams;
                        int childCount = container.getChildCount();
                        // Every child of the container is cast to PaymentMethodView, so any other
                        // view type added there throws ClassCastException; rows whose value is
                        // null are left out.
                        for (int i = 0; i < childCount; i++) {
                            PaymentMethodView child = (PaymentMethodView) container.getChildAt(i);
                            InputParameters value = child.getValue();
                            if (value != null) {
                                list4.add(value);
                            }
                        }

                        // The bank account parameter is added only when the fragment has a
                        // bankAccountId and the transfer widget currently holds an account, and
                        // its value is that widget account's id as text.
                        if (fragment.bankAccountId != null) {
                            MainBankTransferWidget bankTransfer = binding.widgetMainBankTransfer;
                            BankAccountUI bankAccount = bankTransfer.getBankAccount();
                            if (bankAccount != null) {
                                String valueOf2 = String.valueOf(bankAccount.getBankAccountId());
                                InputParameters param = new InputParameters("ACCOUNT_BANK_ID", valueOf2, false, null);
                                list4.add(param);
                            }
                        }

                        String paymentMethodId = fragment.paymentMethodId;
                        // Without a payment method id no request is sent and nothing is posted to
                        // the deposit state.
                        if (paymentMethodId != null) {
                            PaymentViewModel viewModel2 = fragment.getWithdrawViewModel();
                            PaymentAmountRowWidget amountInput = binding.withdrawAmountRow.editText;
                            double value2 = amountInput.getValue();
                            BetShopUI betShop = binding.widgetBetshopDropDown.getValue();
                            String bankAccountId = fragment.bankAccountId;
                            PhoneNumbersWidget phoneWidget = binding.widgetPhoneNumbers;
                            // The phone, card and PaySpot values are read only when the fragment
                            // says that widget is in use; otherwise null is passed for each.
                            String data = fragment.hasPhoneNumbers ? phoneWidget.getData() : null;
                            WelbeViaWidget vivaWidget = binding.widgetWelbeVia;
                            WelbeViaValue vivaValue = fragment.hasWelbeVia ? vivaWidget.getData() : null;
                            PaySpotWidget paySpotWidget = binding.widgetPayspot;
                            PaySpotProxyValue payspot = fragment.hasPaySpot ? paySpotWidget.getData() : null;
                            // A loading state is posted before the request starts, so observers
                            // see it first.
                            viewModel2.getDepositState().postValue(new StateHandler(new SuccessState(null, true)));
                            viewModel2.withdraw(paymentMethodId, value2, list4, betShop, bankAccountId, data, vivaValue, payspot);
                        }
                    }
                }
                break;
            }
            default: { /* fill in the largest allowed amount */
                 final WithdrawDetailsFragment fragment = this .fragment;
                double maxAmount = fragment.maxAmount;
                double value;
                // A max of 0 or below means there is no cap, so the min is used. Otherwise the
                // larger of min and max is used. For example, min 10 and max 500 gives 500, and
                // min 10 and max 0 gives 10.
                if (maxAmount <= 0.0) {
                    value = fragment.minAmount;
                } else {
                    double minAmount = fragment.minAmount;
                    value = minAmount > maxAmount ? minAmount : maxAmount;
                }
                PaymentAmountRowWidget amountInput = fragment.binding.withdrawAmountRow.editText;
                // Otherwise the cast to int truncates toward zero, so 499.99 becomes "499".
                String formatted = fragment.isFirstLaunch ? TicketFormatUtils.formatTwoDecimalsCeiling(value) : String.valueOf((int)value);
                amountInput.setText(formatted);
                
                break;
            }
        }
    }

    
    public WithdrawClickListener(WithdrawDetailsFragment fragment, int actionType){
        super();
        this.actionType = actionType;
        this.fragment = fragment;
    }

    
}
