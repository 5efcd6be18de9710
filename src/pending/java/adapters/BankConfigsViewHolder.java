/*
 * Holds a MultiLayoutBinding and its owning BankConfigsAdapter, with the binding root as the
 * RecyclerView item view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

public final class BankConfigsViewHolder extends RecyclerView.ViewHolder {
   public final MultiLayoutBinding binding;
   public final BankConfigsAdapter owner;

   public BankConfigsViewHolder(BankConfigsAdapter bankConfigsAdapter, MultiLayoutBinding multiLayoutBinding) {
      super(multiLayoutBinding.root);
      this.owner = bankConfigsAdapter;
      this.binding = multiLayoutBinding;
   }
}
