/*
 * Turns the outcome of a card request into updates on the owning DeleteCardDialogFragment; both
 * branches clear its card and dismiss it.
 */
package app.lorvanor;

import errors.ErrorHandling;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.model.FormErrorBase;

import kotlin.Unit;

public final class CardDialogResultHandler implements Function1 {
   // 0 forwards the updated card list; any other value reports an error.
   public final int kind;
   public final DeleteCardDialogFragment dialog;

   public CardDialogResultHandler(DeleteCardDialogFragment dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // The value must be a List. It is passed on to the dialog's processor only when one is
            // set, and the dialog closes either way.
            List cards = (List)value;
            Function1 processor = this.dialog.processor;
            if (processor != null) {
               processor.invoke(cards);
            }

            this.dialog.card = null;
            this.dialog.dismiss();
            break;
         }
         default: {
            // The value must be a FormErrorBase, and it is reported through ErrorHandling only
            // after the dialog has been dismissed.
            FormErrorBase error = (FormErrorBase)value;
            this.dialog.card = null;
            this.dialog.dismiss();
            ErrorHandling.showError(this.dialog, error);
         }
      }

      return Unit.INSTANCE;
   }
}
