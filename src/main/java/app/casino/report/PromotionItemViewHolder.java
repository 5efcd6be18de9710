/*
 * Keeps a row's DualSelectionGroupBinding and its CasinoTransactionAdapter together, with the
 * binding's root as the item view, so both can be reached when the row is bound.
 */
package app.casino.report;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DualSelectionGroupBinding;

public final class PromotionItemViewHolder extends RecyclerView.ViewHolder {
    public final CasinoTransactionAdapter adapter;
    public final DualSelectionGroupBinding binding;

    public PromotionItemViewHolder(CasinoTransactionAdapter casinoTransactionAdapter, DualSelectionGroupBinding dualSelectionGroupBinding) {
        super(dualSelectionGroupBinding.getRoot());
        this.adapter = casinoTransactionAdapter;
        this.binding = dualSelectionGroupBinding;
    }
}
