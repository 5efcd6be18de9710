/*
 * Keeps a row's binding and the owning adapter, whose showTierHint flag is read on each bind; the
 * binding root becomes the item view.
 */
package app.missions2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

public final class MissionHistoryViewHolder extends RecyclerView.ViewHolder {
    public final MissionHistoryAdapter adapter;
    public final MultiLayoutBinding binding;

    public MissionHistoryViewHolder(MissionHistoryAdapter adapter, MultiLayoutBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
