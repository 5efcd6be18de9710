package app.eventrow;

import androidx.recyclerview.widget.h2_2;

import app.ui.binding.CardSelectorItemBinding;

/**
 * Holder for a casino game card, keeping the adapter so clicks can reach its shared state.
 */
public final class CasinoGameViewHolder extends h2_2 {
    public final CasinoGameAdapter adapter;
    public final CardSelectorItemBinding binding;

    public CasinoGameViewHolder(CasinoGameAdapter adapter, CardSelectorItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
