/*
 * Holder for a selection row that keeps its selection binding and the owning player market
 * adapter; the binding's root view becomes the item view.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSelectionBinding;

public final class GroupHolder extends RecyclerView.ViewHolder {
   public final PlayerMarketAdapter parent;
   public final ItemSelectionBinding binding;

   public GroupHolder(PlayerMarketAdapter parent, ItemSelectionBinding binding) {
      super(binding.rootView);
      this.parent = parent;
      this.binding = binding;
   }
}
