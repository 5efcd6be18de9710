/*
 * Holds one card row for a SearchedTopLeaguesAdapter. The binding's root view becomes the holder's
 * item view, and both the binding and the owning adapter stay reachable through public final
 * fields.
 */
package app.account4;

import androidx.recyclerview.widget.RecyclerView;

import app.header.databinding.CardRowBinding;

public final class EventItemViewHolder extends RecyclerView.ViewHolder {

    public final SearchedTopLeaguesAdapter adapter;
    public final CardRowBinding binding;

    public EventItemViewHolder(
            SearchedTopLeaguesAdapter leagueAdapter,
            CardRowBinding listenerBinding
    ) {
        super(listenerBinding.rootView);
        this.adapter = leagueAdapter;
        this.binding = listenerBinding;
    }
}
