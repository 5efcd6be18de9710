/*
 * Pairs one inflated category row's CardRowBinding with the adapter that created it, so binding
 * code can reach the adapter's activity and pass the adapter to click listeners.
 */
package app.eventrow;

import androidx.recyclerview.widget.RecyclerView;

import app.header.databinding.CardRowBinding;

public final class CasinoCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CasinoCategoryAdapter adapter;
    public final CardRowBinding binding;

    public CasinoCategoryViewHolder(CasinoCategoryAdapter adapter, CardRowBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
