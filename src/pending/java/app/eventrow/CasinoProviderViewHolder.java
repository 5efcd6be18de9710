package app.eventrow;

import androidx.recyclerview.widget.h2_2;

import app.ui.binding.CasinoPromoItemBinding;

/**
 * Holder for a casino provider logo tile.
 */
public final class CasinoProviderViewHolder extends h2_2 {
    public final CasinoProviderAdapter adapter;
    public final CasinoPromoItemBinding binding;

    public CasinoProviderViewHolder(CasinoProviderAdapter adapter, CasinoPromoItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
