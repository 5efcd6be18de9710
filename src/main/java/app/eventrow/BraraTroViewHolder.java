/*
 * Common base for boost-list holders: it keeps the view binding and requires subclasses to fill
 * their views from a BraraTroUI item in bind.
 */
package app.eventrow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;

public abstract class BraraTroViewHolder extends RecyclerView.ViewHolder {

  public final ViewBinding binding;

  public BraraTroViewHolder(@NonNull ViewBinding binding) {
    // The holder's item view is the binding's root, so the binding must exist before the holder is
    // built.
    super(binding.getRoot());
    this.binding = binding;
  }

  public abstract void bind(BraraTroUI item);
}
