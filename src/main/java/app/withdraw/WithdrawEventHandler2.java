/*
 * Dispatches events from the withdraw details screen to the right handler, using a type fixed at
 * construction and casting the single argument to what that type expects. Type 0 opens a URL in a
 * WebDialog, type 1 forwards a WithdrawAction to the fragment, type 2 reacts to a bet shop choice
 * and type 3 reacts to bank account events. Type 4 opens a sheet to delete a phone number, and any
 * other type opens a dialog to delete a saved card. Each branch returns Unit.INSTANCE, and an
 * argument of the wrong type makes its cast throw ClassCastException.
 */
package app.withdraw;

import androidx.fragment.app.FragmentActivity;

import app.events.WithdrawAction;
import app.payments.ui.BankAccountAction;
import app.payments.ui.BankAccountIdle;
import app.payments.ui.BankAccountValidate;
import app.payments.ui.WithdrawBetShopEvent;
import app.phone.DeletePhoneNumberSheet;
import app.ui.hilt2.WebDialog;

import be.evvaria.meridianbet.core.modelui.BetShopUI;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import payment.viva.VivaDeleteCardDialog;

public final class WithdrawEventHandler2 implements kotlin.jvm.functions.Function1 {
    public final WithdrawDetailsFragment fragment;
    /**
     * 0 to 4 select their own branch, and every other value is treated as a card deletion.
     */
    public final int eventType;

    @Override public final Object invoke(Object p0) {
        switch (eventType) {
            case 0: { /* show url */
                 String url = (String) p0;
                FragmentActivity activity = (FragmentActivity) this .fragment.getActivity();
                // Without an activity no dialog is shown and the event is simply dropped.
                if (activity != null) {
                    // An empty header map is passed, so the page is loaded with no extra headers.
                    HashMap<String, String> headers = new HashMap<>();
                    WebDialog dialog = new WebDialog();
                    dialog.setUrl(url);
                    dialog.setHtmlData(null);
                    dialog.setAcceptCookies(true);
                    dialog.setCustomChromeClient(false);
                    dialog.setThirdPartyCookies(false);
                    dialog.setOnPageError(null);
                    dialog.setTitle(null);
                    dialog.setExtraHeaders(headers);
                    dialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return Unit.INSTANCE;
            }
            case 1: { /* handleEvent */
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.handleEvent((WithdrawAction) p0);
                break;
            }
            case 2: { /* BetShopEvent */
                 BetShopUI value = ((WithdrawBetShopEvent) p0).betShop;
                final WithdrawDetailsFragment fragment = this .fragment;
                // A chosen or dropped bet shop changes whether the form may be sent, and the
                // amount is submitted in both cases.
                fragment.updateSubmitButtonState();
                fragment.getWithdrawViewModel().submitDeposit(fragment.paymentMethodId, fragment.binding.withdrawAmountRow.editText.getValue(), false);
                break;
            }
            case 3: { /* BankAccountEvent */
                 BankAccountAction event = (BankAccountAction) p0;
                final WithdrawDetailsFragment fragment = this .fragment;
                // Only BankAccountIdle and BankAccountValidate are handled; any other
                // BankAccountAction throws NoWhenBranchMatchedException.
                if (event instanceof BankAccountIdle) {
                    fragment.paymentMethodsViewModel.getValue().refresh();
                } else if (event instanceof BankAccountValidate) {
                    // The validation result is stored before the button state is recomputed, so
                    // that recomputation reads the new value.
                    fragment.isSubmitEnabled = ((BankAccountValidate) event).value;
                    fragment.updateSubmitButtonState();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 4: { /* onDeletePhone */
                 String phone = (String) p0;
                DeletePhoneNumberSheet dialog2 = new DeletePhoneNumberSheet();
                dialog2.setPhoneNumber(phone);
                dialog2.setSource("withdraw");
                dialog2.setPaymentMethod(this .fragment.paymentMethod);
                // The WithdrawEventHandler built here runs after the sheet reports that the number
                // was deleted.
                dialog2.setOnDeleted(new WithdrawEventHandler(this .fragment, 25));
                WithdrawDetailsFragment fragment2 = this .fragment;
                // Shown on the parent fragment manager, so the sheet is managed by the parent of
                // this fragment rather than by its child fragment manager.
                dialog2.show(fragment2.getParentFragmentManager(), "DeletePhoneNumberBottomSheet");
                break;
            }
            default: { /* onDeleteCard */
                 WelbeViaCardUI card = (WelbeViaCardUI) p0;
                VivaDeleteCardDialog dialog3 = new VivaDeleteCardDialog();
                dialog3.setSelectedCard(card);
                // The payment method is given to the dialog and is passed again to
                // deleteWelbeViaCard when the user confirms.
                dialog3.setPaymentMethod(this .fragment.paymentMethod);
                // The confirmed card is deleted; the cards that remain come back through WithdrawEventHandler 26
                dialog3.setOnConfirm(confirmed -> { this.fragment.getWithdrawViewModel().deleteWelbeViaCard(confirmed, this.fragment.paymentMethod); return Unit.INSTANCE; });
                WithdrawDetailsFragment fragment3 = this .fragment;
                dialog3.show(fragment3.getParentFragmentManager(), "DeleteVivaCardBottomSheet");
                break;
            }
        }
        return Unit.INSTANCE;
    }

    
    public WithdrawEventHandler2(WithdrawDetailsFragment fragment, int eventType){
        super();
        this.eventType = eventType;
        this.fragment = fragment;
    }

    
}
