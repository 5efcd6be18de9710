/*
 * Row holder for the mission list. It keeps the inflated binding, whose root becomes the item
 * view, and the owning MissionsAdapter, which onBindViewHolder hands to the click listener.
 */
package app.casino.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

public final class MissionViewHolder extends RecyclerView.ViewHolder {
    public final MissionsAdapter adapter;
    public final MultiLayoutBinding binding;

    public MissionViewHolder(MissionsAdapter adapter, MultiLayoutBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
