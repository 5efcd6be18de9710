/*
 * Holds a bank config row's binding and owning adapter. placeholder0 becomes the item view, and
 * onBindViewHolder also uses it as the row's click target.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GamePlaceholderBinding;

public final class BankConfigViewHolder extends RecyclerView.ViewHolder {
   public final GamePlaceholderBinding binding;
   public final BankConfigAdapter owner;

   public BankConfigViewHolder(BankConfigAdapter bankConfigAdapter, GamePlaceholderBinding gamePlaceholderBinding) {
      super(gamePlaceholderBinding.placeholder0);
      this.owner = bankConfigAdapter;
      this.binding = gamePlaceholderBinding;
   }
}
