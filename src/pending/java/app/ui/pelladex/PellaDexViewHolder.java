package app.ui.pelladex;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowLeagueQatarBinding;

/**
 * Row holder that keeps its owning adapter so the trash click can reach the removal callback.
 */
public final class PellaDexViewHolder extends RecyclerView.ViewHolder {
    public final PellaDexAdapter adapter;
    public final RowLeagueQatarBinding binding;

    public PellaDexViewHolder(PellaDexAdapter adapter, RowLeagueQatarBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
