package app.withdraw;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g0;

import app.callbacks.ActionCallback;
import app.events.WithdrawAction;
import app.payments.ui.BankAccountAction;
import app.payments.ui.BankAccountIdSelected;
import app.payments.ui.BankAccountIdle;
import app.payments.ui.BankAccountValidate;
import app.payments.ui.WithdrawBetShopEvent;
import app.ui.binding.GamePlaceholderBinding;
import app.ui.hilt2.WebDialog;
import app.viewmodel.VerificationDocumentViewModel;

import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget;

import java.util.HashMap;

import payment.phone.DeletePhoneNumberSheet;
import payment.viva.VivaDeleteCardDialog;

import w00.c0_2;

/**
 * eventType picks the handler: 0 opens a URL, 1 forwards an action, 2 handles a bet shop, 3
 * handles a bank account event, 4 deletes a phone number, and any other value deletes a card.
 */
public final class WithdrawEventHandler2 implements kotlin.jvm.functions.Function1 {
    public final WithdrawDetailsFragment fragment;
    public final int eventType;

    @Override public final Object invoke(Object p0) {
        switch (eventType) {
            case 0: { /* show url */
                 String url = (String) p0;
                FragmentActivity activity = (FragmentActivity) this .fragment.getActivity();
                // Nothing is shown once the fragment is detached from its activity.
                if (activity != null) {
                    HashMap headers = new HashMap();
                    WebDialog dialog = new WebDialog();
                    dialog.url = url;
                    dialog.htmlData = null;
                    dialog.acceptCookies = true;
                    dialog.customChromeClient = false;
                    dialog.thirdPartyCookies = false;
                    dialog.onPageError = null;
                    dialog.title = null;
                    dialog.extraHeaders = headers;
                    dialog.onPageFinished = new ActionCallback(activity, 9);
                    dialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return c0_2.a;
            }
            case 1: { /* handleEvent */
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.handleEvent((WithdrawAction) p0);
                break;
            }
            case 2: { /* BetShopEvent */
                 BetShopUI value = ((WithdrawBetShopEvent) p0).betShop;
                final WithdrawDetailsFragment fragment = this .fragment;
                // The input is applied only when a bet shop is chosen. The placeholder visibility
                // follows the same condition, and the deposit is submitted in both cases.
                if (value != null) {
                    fragment.applyBetShopInput(((WithdrawAutocompleteTextViewWidget) fragment.binding.betShopAutocomplete).getInput());
                }
                ((WithdrawAutocompleteTextViewWidget) fragment.binding.betShopAutocomplete).setPlaceholderVisible(value != null);
                fragment.getWithdrawViewModel().submitDeposit(fragment.paymentMethodId, ((PaymentAmountRowWidget) ((GamePlaceholderBinding) fragment.binding.amountRow).amountWidget).getValue(), false);
                break;
            }
            case 3: { /* BankAccountEvent */
                 BankAccountAction event = (BankAccountAction) p0;
                final WithdrawDetailsFragment fragment = this .fragment;
                // The event types are checked in order. Any other BankAccountAction subtype
                // throws.
                if (event instanceof BankAccountIdSelected) {
                    // a selection needs no handling here
                } else if (event instanceof BankAccountIdle) {
                    ((VerificationDocumentViewModel) fragment.paymentMethodsViewModel.getValue()).refresh();
                } else if (event instanceof BankAccountValidate) {
                    // The submit button follows the validation result from the bank account
                    // widget.
                    fragment.isSubmitEnabled = ((BankAccountValidate) event).value;
                    fragment.updateSubmitButtonState();
                } else {
                    throw new g0(0);
                }
                return c0_2.a;
            }
            case 4: { /* onDeletePhone */
                 String phone = (String) p0;
                DeletePhoneNumberSheet dialog2 = new DeletePhoneNumberSheet();
                dialog2.phoneNumber = phone;
                dialog2.source = "withdraw";
                dialog2.paymentMethod = this .fragment.paymentMethod;
                // The confirm callback uses WithdrawEventHandler code 25, and the card dialog
                // below uses 26.
                dialog2.onConfirm = new WithdrawEventHandler(this .fragment, 25);
                WithdrawDetailsFragment fragment2 = this .fragment;
                dialog2.show(fragment2.getParentFragmentManager(), "DeletePhoneNumberBottomSheet");
                break;
            }
            default: { /* onDeleteCard */
                 WelbeViaCardUI card = (WelbeViaCardUI) p0;
                VivaDeleteCardDialog dialog3 = new VivaDeleteCardDialog();
                dialog3.selectedCard = card;
                dialog3.paymentMethod = this .fragment.paymentMethod;
                dialog3.onConfirm = new WithdrawEventHandler(this .fragment, 26);
                WithdrawDetailsFragment fragment3 = this .fragment;
                dialog3.show(fragment3.getParentFragmentManager(), "DeleteVivaCardBottomSheet");
                break;
            }
        }
        return c0_2.a;
    }

    
    public WithdrawEventHandler2(WithdrawDetailsFragment fragment, int eventType){
        super();
        this.eventType = eventType;
        this.fragment = fragment;
    }

    
}
