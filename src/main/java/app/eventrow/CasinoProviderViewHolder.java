/*
 * Pairs a provider tile's CasinoPromoItemBinding with the adapter that created it, so
 * onBindViewHolder can give the adapter to the tile's ActionClickListener.
 */
package app.eventrow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CasinoPromoItemBinding;

public final class CasinoProviderViewHolder extends RecyclerView.ViewHolder {
    public final CasinoProviderAdapter adapter;
    public final CasinoPromoItemBinding binding;

    public CasinoProviderViewHolder(CasinoProviderAdapter adapter, CasinoPromoItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
