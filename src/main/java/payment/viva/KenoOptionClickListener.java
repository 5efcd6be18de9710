/*
 * Kotlin callback bound to a VivaDeleteCardDialog. Mode 0 takes a list, passes it to the dialog's
 * onConfirm if one is set, then clears the selected card and dismisses. Any other mode takes a
 * FormErrorBase, clears and dismisses the dialog, and then shows the error.
 */
package payment.viva;

import errors.ErrorHandling;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

import kotlin.Unit;

public final class KenoOptionClickListener implements Function1 {
    public final int mode;
    public final VivaDeleteCardDialog dialog;

    public KenoOptionClickListener(VivaDeleteCardDialog vivaDeleteCardDialog, int mode) {
        this.mode = mode;
        this.dialog = vivaDeleteCardDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        VivaDeleteCardDialog vivaDeleteCardDialog = this.dialog;
        switch (mode) {
            case 0:
                List indexes = (List) obj;
                Function1 onConfirm = vivaDeleteCardDialog.getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke(indexes);
                }
                // The selection is cleared before dismiss in both branches, so the closed dialog
                // holds no card.
                vivaDeleteCardDialog.setSelectedCard(null);
                vivaDeleteCardDialog.dismiss();
                break;
            default:
                FormErrorBase errorBase = (FormErrorBase) obj;
                vivaDeleteCardDialog.setSelectedCard(null);
                vivaDeleteCardDialog.dismiss();
                // The error is shown after dismiss, with the dialog passed to ErrorHandling as the
                // host.
                ErrorHandling.showError(vivaDeleteCardDialog, errorBase);
                break;
        }
        return Unit.INSTANCE;
    }
}
