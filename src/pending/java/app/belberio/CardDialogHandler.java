package app.belberio;

import app.lorvanor.DeleteCardDialogFragment;
import androidx.fragment.app.FragmentActivity;
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import callbacks.ActionCallback;
import app.events.WithdrawAction;
import app.ui.cards.DeleteCardDialog;
import viewutils.ViewUtilsKt;
import payment.viva.VivaDeleteCardDialog;
import app.ui.hilt2.WebDialog;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One callback type serving several roles; caseIndex picks the role at construction and never
 * changes, so each instance behaves as a single fixed case.
 */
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
                PhoneNumbersWidget phoneNumbersWidget = (PhoneNumbersWidget) this.fragment.binding.phoneNumbers;
                // A null list is shown as empty rather than hiding the widget; the widget is made
                // visible either way.
                if (numbers == null) {
                    numbers = CollectionsKt.emptyList();
                }
                // The second argument is always false here.
                phoneNumbersWidget.setNumbers(numbers, false);
                ViewUtilsKt.setVisibleOrGone(this.fragment.binding.phoneNumbers, true);
                return w00.c0_2.a;
            case 1:
                List cards = (List) obj;
                LorvaNorWidget lorvaNorWidget = (LorvaNorWidget) this.fragment.binding.lorvaNor;
                if (cards == null) {
                    cards = CollectionsKt.emptyList();
                }
                lorvaNorWidget.setCards(cards);
                ViewUtilsKt.setVisibleOrGone(this.fragment.binding.lorvaNor, true);
                return w00.c0_2.a;
            case 2:
                String it = (String) obj;
                // The page is shown only while the fragment has an activity; once detached, the
                // URL is dropped silently and the callback still returns normally.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    HashMap headers = new HashMap<>();
                    // Opens the URL inline, not full screen, with no title, no loader, no close or
                    // error callbacks and an empty header map; only page-finished is wired.
                    WebDialog showHtmlUrlDialog = new WebDialog();
                    showHtmlUrlDialog.url = it;
                    showHtmlUrlDialog.title = null;
                    showHtmlUrlDialog.fullScreen = false;
                    showHtmlUrlDialog.closeOnBack = false;
                    showHtmlUrlDialog.showLoader = false;
                    showHtmlUrlDialog.onClose = null;
                    showHtmlUrlDialog.onError = null;
                    showHtmlUrlDialog.headers = headers;
                    showHtmlUrlDialog.onPageFinished = new ActionCallback(activity, 9);
                    showHtmlUrlDialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
            case 3:
                // The cast fails with ClassCastException if this instance gets anything other than
                // a WithdrawAction.
                this.fragment.onEvent((WithdrawAction) obj);
                return w00.c0_2.a;
            case 4:
                LorvaNorCardUI card = (LorvaNorCardUI) obj;
                DeleteCardDialogFragment deleteCardDialogFragment = new DeleteCardDialogFragment();
                deleteCardDialogFragment.card = card;
                deleteCardDialogFragment.paymentMethod = this.fragment.selectedMethod;
                // After a delete, the dialog passes the remaining cards back through case 1 of
                // this class, so the list widget is refreshed the same way as on first load.
                deleteCardDialogFragment.processor = new CardDialogHandler(this.fragment, 1);
                deleteCardDialogFragment.show(this.fragment.getParentFragmentManager(), "DeleteCardBottomSheet");
                return w00.c0_2.a;
            case 5:
                WelbeViaCardUI card2 = (WelbeViaCardUI) obj;
                VivaDeleteCardDialog vivaDeleteCardDialog = new VivaDeleteCardDialog();
                vivaDeleteCardDialog.selectedCard = card2;
                vivaDeleteCardDialog.paymentMethod = this.fragment.selectedMethod;
                // Confirmation goes back to the fragment through PaymentFormCallback case 28.
                vivaDeleteCardDialog.onConfirm = new PaymentFormCallback(this.fragment, 28);
                vivaDeleteCardDialog.show(this.fragment.getParentFragmentManager(), "DeleteVivaCardBottomSheet");
                return w00.c0_2.a;
            case 6:
                String it2 = (String) obj;
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    HashMap headers2 = new HashMap<>();
                    WebDialog showHtmlUrlDialog2 = new WebDialog();
                    showHtmlUrlDialog2.url = it2;
                    showHtmlUrlDialog2.title = null;
                    showHtmlUrlDialog2.fullScreen = false;
                    showHtmlUrlDialog2.closeOnBack = false;
                    showHtmlUrlDialog2.showLoader = false;
                    showHtmlUrlDialog2.onClose = null;
                    showHtmlUrlDialog2.onError = null;
                    showHtmlUrlDialog2.headers = headers2;
                    showHtmlUrlDialog2.onPageFinished = new ActionCallback(activity2, 9);
                    showHtmlUrlDialog2.show(activity2.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
            case 7:
                String it3 = (String) obj;
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    HashMap headers3 = new HashMap<>();
                    WebDialog showHtmlUrlDialog3 = new WebDialog();
                    showHtmlUrlDialog3.url = it3;
                    showHtmlUrlDialog3.title = null;
                    showHtmlUrlDialog3.fullScreen = false;
                    showHtmlUrlDialog3.closeOnBack = false;
                    showHtmlUrlDialog3.showLoader = false;
                    showHtmlUrlDialog3.onClose = null;
                    showHtmlUrlDialog3.onError = null;
                    showHtmlUrlDialog3.headers = headers3;
                    showHtmlUrlDialog3.onPageFinished = new ActionCallback(activity3, 9);
                    showHtmlUrlDialog3.show(activity3.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
            // Any caseIndex outside 0 to 7 lands here and expects a MonriCardUI argument.
            default:
                MonriCardUI card3 = (MonriCardUI) obj;
                DeleteCardDialog deleteCardDialog = new DeleteCardDialog();
                deleteCardDialog.card = card3;
                deleteCardDialog.paymentMethod = this.fragment.selectedMethod;
                // Listener is PaymentFormCallback case 23, distinct from the Viva confirm path.
                deleteCardDialog.listener = new PaymentFormCallback(this.fragment, 23);
                deleteCardDialog.show(this.fragment.getParentFragmentManager(), "DeleteMonriCardBottomSheet");
                return w00.c0_2.a;
        }
    }
}
