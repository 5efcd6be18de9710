/*
 * Reacts to the outcome of a card deletion for a dialog. Mode 0 receives a list and passes it to
 * the dialog's listener if one is set, then clears the card and dismisses. Any other mode receives
 * a form error, clears and dismisses, then shows the error through ErrorHandling with the dialog.
 */
package app.ui.cards;

import app.belberio.PaymentFormCallback;
import errors.ErrorHandling;
import app.core.model.FormErrorBase;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DialogResultHandler implements Function1 {
    public final int mode;
    public final DeleteCardDialog dialog;

    public DialogResultHandler(DeleteCardDialog deleteCardDialog, int i) {
        this.mode = i;
        this.dialog = deleteCardDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                DeleteCardDialog deleteCardDialog = this.dialog;
                PaymentFormCallback paymentFormCallback = deleteCardDialog.listener;
                if (paymentFormCallback != null) {
                    // With no listener the list is dropped, but the dialog still closes.
                    paymentFormCallback.invoke(list);
                }
                deleteCardDialog.card = null;
                deleteCardDialog.dismiss();
                break;
            default:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                DeleteCardDialog deleteCardDialog2 = this.dialog;
                deleteCardDialog2.card = null;
                deleteCardDialog2.dismiss();
                ErrorHandling.showError(deleteCardDialog2, formErrorBase);
                break;
        }
        return Unit.INSTANCE;
    }
}
