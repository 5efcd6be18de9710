/*
 * Handles the two buttons of a card-deletion dialog, chosen by mode. Mode 0 cancels: it clears the
 * dialog's card and dismisses it. Any other mode confirms. It hides both buttons, shows the
 * progress bar, builds a delete request from the dialog's card and payment method, and hands it to
 * the payment view model. Closing is then left to the result handling.
 */
package app.ui.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;

import app.viewmodel.PaymentViewModel;
import app.ui.util.ViewUtilsKt2;

public final class DeleteCardClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteCardDialog dialog;

    public DeleteCardClickListener(DeleteCardDialog deleteCardDialog, int i) {
        this.mode = i;
        this.dialog = deleteCardDialog;
    }

    @Override
    public final void onClick(View view) {
        String id;
        switch (this.mode) {
            case 0:
                DeleteCardDialog deleteCardDialog = this.dialog;
                deleteCardDialog.card = null;
                deleteCardDialog.dismiss();
                break;
            default:
                // The buttons become INVISIBLE rather than GONE, so the layout keeps their space
                // and they stop receiving taps while the request runs.
                DeleteCardDialog deleteCardDialog2 = this.dialog;
                ((Button) deleteCardDialog2.binding.saveOrSearchButton).setVisibility(View.INVISIBLE);
                ((Button) deleteCardDialog2.binding.cancelButton).setVisibility(View.INVISIBLE);
                ViewUtilsKt2.setVisibleOrGone((ProgressBar) deleteCardDialog2.binding.headerOrProgress, true);
                PaymentViewModel paymentViewModel = deleteCardDialog2.getViewModel();
                MonriCardUI monriCardUI = deleteCardDialog2.card;
                // Each field falls back to "" when the card or payment method is null or its
                // getter returns null, so a request is always built. For example, no selected card
                // gives panToken "".
                String panToken = (monriCardUI == null || (panToken = monriCardUI.getPanToken()) == null) ? "" : panToken;
                PaymentMethodUI paymentMethodUI = deleteCardDialog2.paymentMethod;
                String paymentProviderId = (paymentMethodUI == null || (paymentProviderId = paymentMethodUI.getPaymentProviderId()) == null) ? "" : paymentProviderId;
                PaymentMethodUI paymentMethodUI2 = deleteCardDialog2.paymentMethod;
                String accountId = (paymentMethodUI2 == null || (accountId = paymentMethodUI2.getAccountId()) == null) ? "" : accountId;
                PaymentMethodUI paymentMethodUI3 = deleteCardDialog2.paymentMethod;
                // Argument order is pan token, provider id, account id, then payment method id.
                DeleteMonriCardRequest deleteMonriCardRequest = new DeleteMonriCardRequest(panToken, paymentProviderId, accountId, (paymentMethodUI3 == null || (id = paymentMethodUI3.getId()) == null) ? "" : id);
                // The delete runs in the view model's scope, so it is cancelled with the view
                // model, not the dialog; its result comes back on promoState.
                paymentViewModel.deleteMonriCard(deleteMonriCardRequest);
                break;
        }
    }
}
