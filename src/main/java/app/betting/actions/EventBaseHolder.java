/*
 * Base RecyclerView holder for event rows: it keeps the row's view binding, uses its root as the
 * item view, and leaves binding each item to subclasses.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventBaseHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public EventBaseHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(EventUI item, int index);
}
