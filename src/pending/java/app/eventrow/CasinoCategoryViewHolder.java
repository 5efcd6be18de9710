package app.eventrow;

import androidx.recyclerview.widget.h2_2;

import app.header.databinding.CardRowBinding;

/**
 * Holder for casino category cards, keeping the adapter for click dispatch.
 */
public final class CasinoCategoryViewHolder extends h2_2 {
    public final CasinoCategoryAdapter adapter;
    public final CardRowBinding binding;

    public CasinoCategoryViewHolder(CasinoCategoryAdapter adapter, CardRowBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
