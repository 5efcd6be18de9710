/*
 * Base for card-list view holders: the binding's root view becomes the item view, and each
 * subclass fills in the row in bind.
 */
package app.lorvanor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;

public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public BaseCardViewHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public abstract void bind(LorvaNorCardUI card);
}
