/*
 * Row holder for RecentlyPlayedGamesAdapter. It keeps the CardSelectorItemBinding, whose rootView
 * becomes the item view, along with the adapter that created it.
 */
package app.casino.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardSelectorItemBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final RecentlyPlayedGamesAdapter adapter;
    public final CardSelectorItemBinding binding;

    public SectionViewHolder(RecentlyPlayedGamesAdapter adapter, CardSelectorItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
