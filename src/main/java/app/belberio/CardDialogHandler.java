/*
 * Handles the deposit details fragment's callbacks, with the action chosen by caseIndex. Cases 0
 * and 1 fill the phone-number and card widgets and show them, and case 3 passes a withdraw action
 * on to the fragment. Cases 4, 5 and the default open a delete-card bottom sheet for a LorvaNor,
 * WelbeVia or Monri card. Each case casts the argument to its own type, so a handler must only be
 * wired to the callback that matches its index. Each delete dialog gets the fragment's selected
 * payment method and a callback back into the same fragment.
 */
package app.belberio;

import app.lorvanor.DeleteCardDialogFragment;
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import app.events.WithdrawAction;
import app.ui.cards.DeleteCardDialog;
import app.ui.util.ViewUtilsKt2;
import payment.viva.VivaDeleteCardDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CardDialogHandler implements Function1 {
    public final int caseIndex;
    public final DepositDetailsFragment fragment;

    public CardDialogHandler(DepositDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                List numbers = (List) obj;
                PhoneNumbersWidget phoneNumbersWidget = this.fragment.binding.widgetPhoneNumbers;
                // A null list becomes an empty one, so setNumbers always receives a list and the
                // widget is still made visible.
                if (numbers == null) {
                    numbers = CollectionsKt.emptyList();
                }
                phoneNumbersWidget.setNumbers(numbers, false);
                ViewUtilsKt2.setVisibleOrGone(this.fragment.binding.widgetPhoneNumbers, true);
                return kotlin.Unit.INSTANCE;
            case 1:
                List cards = (List) obj;
                LorvaNorWidget lorvaNorWidget = this.fragment.binding.widgetLorvaNor;
                // As in case 0, a null card list is replaced with an empty list before the widget
                // is filled and shown.
                if (cards == null) {
                    cards = CollectionsKt.emptyList();
                }
                lorvaNorWidget.setCards(cards);
                ViewUtilsKt2.setVisibleOrGone(this.fragment.binding.widgetLorvaNor, true);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.fragment.onEvent((WithdrawAction) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                LorvaNorCardUI card = (LorvaNorCardUI) obj;
                DeleteCardDialogFragment deleteCardDialogFragment = new DeleteCardDialogFragment();
                deleteCardDialogFragment.card = card;
                deleteCardDialogFragment.paymentMethod = this.fragment.selectedMethod;
                // The dialog's processor is this class at index 1, which treats whatever it is
                // given as the new card list for the LorvaNor widget.
                deleteCardDialogFragment.processor = new CardDialogHandler(this.fragment, 1);
                // Each card kind uses its own tag in the parent fragment manager:
                // DeleteCardBottomSheet, DeleteVivaCardBottomSheet or DeleteMonriCardBottomSheet.
                deleteCardDialogFragment.show(this.fragment.getParentFragmentManager(), "DeleteCardBottomSheet");
                return kotlin.Unit.INSTANCE;
            case 5:
                WelbeViaCardUI card2 = (WelbeViaCardUI) obj;
                VivaDeleteCardDialog vivaDeleteCardDialog = new VivaDeleteCardDialog();
                vivaDeleteCardDialog.setSelectedCard(card2);
                vivaDeleteCardDialog.setPaymentMethod(this.fragment.selectedMethod);
                // Confirmation goes to PaymentFormCallback index 28 on the same fragment.
                vivaDeleteCardDialog.setOnConfirm(new PaymentFormCallback(this.fragment, 28));
                vivaDeleteCardDialog.show(this.fragment.getParentFragmentManager(), "DeleteVivaCardBottomSheet");
                return kotlin.Unit.INSTANCE;
            // Any index without its own case reaches this branch, including 2, so its argument
            // must be a MonriCardUI.
            default:
                MonriCardUI card3 = (MonriCardUI) obj;
                DeleteCardDialog deleteCardDialog = new DeleteCardDialog();
                deleteCardDialog.card = card3;
                deleteCardDialog.paymentMethod = this.fragment.selectedMethod;
                // The Monri dialog reports back through PaymentFormCallback index 23.
                deleteCardDialog.listener = new PaymentFormCallback(this.fragment, 23);
                deleteCardDialog.show(this.fragment.getParentFragmentManager(), "DeleteMonriCardBottomSheet");
                return kotlin.Unit.INSTANCE;
        }
    }
}
