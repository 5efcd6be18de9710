/*
 * Event row holder that keeps an int position, fixed at construction, next to the view binding
 * held by the base holder.
 */
package app.betting.actions;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EventHolder extends EventBaseHolder {
   public final int position;

   public EventHolder(ViewBinding binding, int position) {
      super(binding);
      this.position = position;
   }

   private final void bindPrimary(EventUI item, int index) {
   }

   private final void bindSecondary(EventUI item, int index) {
   }

   @Override
   public final void bind(EventUI item, int index) {
      int position = this.position;
   }
}
