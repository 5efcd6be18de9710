/*
 * Holds one PellaDex row's binding together with the adapter that created it, so bind code can
 * reach the adapter's removal callback.
 */
package app.ui.pelladex;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowPellaDexBinding;

public final class PellaDexViewHolder extends RecyclerView.ViewHolder {
    public final PellaDexAdapter adapter;
    public final RowPellaDexBinding binding;

    public PellaDexViewHolder(PellaDexAdapter adapter, RowPellaDexBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
