/*
 * RecyclerView row holder that keeps a drop-down item binding, whose root becomes the row's
 * itemView, together with the BankConfigAdapter that owns it.
 */
package app.payments.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DropDownItemBinding;

public final class BankConfigViewHolder extends RecyclerView.ViewHolder {
      public final BankConfigAdapter adapter;
      public final DropDownItemBinding binding;

      public BankConfigViewHolder(BankConfigAdapter adapter, DropDownItemBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
      }
}
