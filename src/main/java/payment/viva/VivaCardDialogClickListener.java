/*
 * Button handler for VivaDeleteCardDialog. Mode 0 clears the selected card and closes the dialog.
 * Any other mode hides both buttons and shows the progress bar. It then builds a
 * DeleteVivaSecureCardValue from the selected card's id and the dialog's payment method, and asks
 * PaymentViewModel to delete the card; this branch leaves the dialog open.
 */
package payment.viva;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;
import be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import app.ui.util.ViewUtilsKt2;

import app.viewmodel.PaymentViewModel;
import app.viewmodel.SuspendActionContinuation;

public final class VivaCardDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final VivaDeleteCardDialog dialog;

    public VivaCardDialogClickListener(VivaDeleteCardDialog vivaDeleteCardDialog, int mode) {
        this.mode = mode;
        this.dialog = vivaDeleteCardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        VivaDeleteCardDialog vivaDeleteCardDialog = this.dialog;
        switch (mode) {
            case 0:
                vivaDeleteCardDialog.setSelectedCard(null);
                vivaDeleteCardDialog.dismiss();
                return;
            // The buttons become INVISIBLE rather than GONE, so the layout keeps its size while
            // the progress bar appears in the header slot.
            default:
                ((Button) vivaDeleteCardDialog.binding.saveOrSearchButton).setVisibility(View.INVISIBLE);
                ((Button) vivaDeleteCardDialog.binding.cancelButton).setVisibility(View.INVISIBLE);
                ViewUtilsKt2.setVisibleOrInvisible((ProgressBar) vivaDeleteCardDialog.binding.headerOrProgress, true);
                PaymentViewModel paymentViewModel = (PaymentViewModel) vivaDeleteCardDialog.getViewModel();
                WelbeViaCardUI welbeViaCardUI = vivaDeleteCardDialog.getSelectedCard();
                // With no selected card the id falls back to an empty string, so the value object
                // always gets a non-null id.
                String id = welbeViaCardUI != null ? welbeViaCardUI.getId() : null;
                if (id == null) {
                    id = "";
                }
                String cardId = id;
                PaymentMethodUI paymentMethodUI = vivaDeleteCardDialog.getPaymentMethod();
                // A missing payment method is replaced by a newly constructed PaymentMethodUI, so
                // the value object never holds null there.
                if (paymentMethodUI == null) {
                    paymentMethodUI = new PaymentMethodUI();
                }
                DeleteVivaSecureCardValue deleteVivaSecureCardValue = new DeleteVivaSecureCardValue(cardId, paymentMethodUI);
                paymentViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(paymentViewModel);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The view model gets the card object itself, which may still be null here,
                // together with the payment method taken from the value object.
                paymentViewModel.deleteWelbeViaCard(welbeViaCardUI, deleteVivaSecureCardValue.getPaymentMethodUI()); // SuspendActionContinuation 23: the same delete in the view-model scope on IO
                return;
        }
    }
}
