/*
 * Holds a bank account row's binding and its owning adapter. The binding root becomes the item
 * view, so the row layout's root must be a ConstraintLayout or the cast throws.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowBankAccountBinding;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder {
   public final RowBankAccountBinding binding;
   public final BankAccountAdapter owner;

   public BankAccountViewHolder(BankAccountAdapter bankAccountAdapter, RowBankAccountBinding bankAccountRowBinding) {
      super((ConstraintLayout) bankAccountRowBinding.root);
      this.owner = bankAccountAdapter;
      this.binding = bankAccountRowBinding;
   }
}
