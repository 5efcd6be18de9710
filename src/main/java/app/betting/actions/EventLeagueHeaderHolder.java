/*
 * Holder for league header rows in the event list. It keeps the typed card-row binding next to the
 * base's generic binding, and bind writes the header's name into the title view.
 */
package app.betting.actions;

import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.ui.binding.CardRowBinding;

public final class EventLeagueHeaderHolder extends EventBaseHolder {
   public final CardRowBinding headerBinding;

   public EventLeagueHeaderHolder(CardRowBinding headerBinding) {
      super(headerBinding);
      this.headerBinding = headerBinding;
   }

   @Override
   public final void bind(EventUI item, int index) {
      // Items of any other type are ignored, so a recycled view keeps whatever title it showed
      // before.
      if (!(item instanceof EventLeagueHeaderUI)) {
         return;
      }
      this.headerBinding.textViewTitle.setText(((EventLeagueHeaderUI) item).getName());
   }
}
