package app.lorvanor;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Kotlin-style one-argument callback whose behaviour is chosen by kind, so one class serves
 * several widget hooks; every branch returns Unit.INSTANCE.
 */
public final class LorvaNorWidgetCallback implements Function1 {
   // Selects which of the bundled widget callbacks this instance runs.
   public final int kind;
   public final LorvaNorWidget widget;

   public LorvaNorWidgetCallback(LorvaNorWidget widget, int kind) {
      this.kind = kind;
      this.widget = widget;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         this.widget.showCardError();
         return Unit.INSTANCE;
      case 1:
         this.widget.showMonthError();
         return Unit.INSTANCE;
      case 2:
         this.widget.showYearError();
         return Unit.INSTANCE;
      case 3:
         this.widget.showCvvError();
         return Unit.INSTANCE;
      case 4:
         this.widget.updateValidity();
         return Unit.INSTANCE;
      // The argument is cast to LorvaNorCardUI, so this kind must only be handed a card or the
      // cast throws.
      case 5:
         this.widget.applySelectedCard((LorvaNorCardUI)value);
         return Unit.INSTANCE;
      case 6:
         // The listener is optional; with none set, the selected card is silently dropped.
         Function1 listener = this.widget.cardSelectedListener;
         if (listener != null) {
            listener.invoke(value);
         }

         return Unit.INSTANCE;
      // Any kind above 6 expects a Boolean argument; the value is unboxed (throwing on null or
      // non-Boolean) but then ignored, and only validity is re-notified.
      default:
         ((Boolean)value).booleanValue();
         this.widget.updateValidity();
         return Unit.INSTANCE;
      }
   }
}
