/*
 * Card callbacks for AutocompleteChooseCardWidget that return Unit, so they can be passed wherever
 * a one-argument Kotlin function is expected.
 */
package app.lorvanor;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AutocompleteChooseCardHandler implements Function1 {
   // Selects which of the bundled card callbacks this instance runs.
   public final int kind;
   public final AutocompleteChooseCardWidget widget;

   public AutocompleteChooseCardHandler(AutocompleteChooseCardWidget widget, int kind) {
      this.kind = kind;
      this.widget = widget;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // The value must be an LorvaNorCardUI or the cast throws.
         this.widget.selectCard((LorvaNorCardUI)value, true);
         return Unit.INSTANCE;
      // Any kind but 0 reports the card to the widget's expand listener, if one is set, and then
      // toggles the expanded state. The value is cast to LorvaNorCardUI here too, and the toggle
      // happens even when there is no listener.
      default:
         Function1 listener = this.widget.getOnExpandListener();
         if (listener != null) {
            listener.invoke((LorvaNorCardUI)value);
         }

         this.widget.toggleExpanded();
         return Unit.INSTANCE;
      }
   }
}
