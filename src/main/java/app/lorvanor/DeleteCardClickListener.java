/*
 * Handles the two buttons of DeleteCardDialogFragment. Kind 0 drops the dialog's card and
 * dismisses the dialog. Any other kind puts the dialog into a busy state and asks the
 * PaymentViewModel to delete the card. The request is built from the dialog's card and payment
 * method, and either of them may be null.
 */
package app.lorvanor;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.usecase.model.DeleteLorvaNorCardValue;

import app.viewmodel.PaymentViewModel;
import app.viewmodel.SuspendActionContinuation;

import app.ui.util.ViewUtilsKt2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

public final class DeleteCardClickListener implements View.OnClickListener {
   // 0 cancels the dialog; any other value deletes the card.
   public final int kind;
   public final DeleteCardDialogFragment dialog;

   public DeleteCardClickListener(DeleteCardDialogFragment dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.dialog.card = null;
            this.dialog.dismiss();
            return;
         default:
            ((Button)this.dialog.binding.saveOrSearchButton).setVisibility(View.INVISIBLE);
            ((Button)this.dialog.binding.cancelButton).setVisibility(View.INVISIBLE);
            ViewUtilsKt2.setVisibleOrInvisible((ProgressBar)this.dialog.binding.headerOrProgress, true);
            PaymentViewModel viewModel = (PaymentViewModel)this.dialog.getViewModel();
            LorvaNorCardUI card = this.dialog.card;
            String referenceUuid;
            // Each id falls back to "" when its source object or the getter's result is null. For
            // example, with no payment method set, the provider, account and method ids are all
            // "", while the reference UUID still comes from the card.
            if (card == null || (referenceUuid = card.getReferenceUuid()) == null) {
               referenceUuid = "";
            }

            PaymentMethodUI paymentMethod = this.dialog.paymentMethod;
            String providerId;
            if (paymentMethod == null || (providerId = paymentMethod.getPaymentProviderId()) == null) {
               providerId = "";
            }

            paymentMethod = this.dialog.paymentMethod;
            String accountId;
            if (paymentMethod == null || (accountId = paymentMethod.getAccountId()) == null) {
               accountId = "";
            }

            paymentMethod = this.dialog.paymentMethod;
            String methodId;
            if (paymentMethod == null || (methodId = paymentMethod.getId()) == null) {
               methodId = "";
            }

            DeleteLorvaNorCardValue value = new DeleteLorvaNorCardValue(referenceUuid, providerId, accountId, methodId);
            // getClass() throws NullPointerException if getViewModel returned null, so a missing
            // view model fails here, before any request is made.
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // Launched in the view-model scope, so the delete outlives this click but is cancelled
            // when the view model is cleared.
            // SuspendActionContinuation 21 is PaymentViewModel.deleteLorvaNorCard (the same request in the view-model scope on IO).
            viewModel.deleteLorvaNorCard(value.getReferenceId(), this.dialog.paymentMethod);
            return;
      }
   }

}
