/*
 * Keeps a game row's CardSelectorItemBinding together with the adapter that created it, so
 * onBindViewHolder can give the adapter to each CasinoGameClickListener.
 */
package app.eventrow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardSelectorItemBinding;

public final class CasinoGameViewHolder extends RecyclerView.ViewHolder {
    public final CasinoGameAdapter adapter;
    public final CardSelectorItemBinding binding;

    public CasinoGameViewHolder(CasinoGameAdapter adapter, CardSelectorItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
