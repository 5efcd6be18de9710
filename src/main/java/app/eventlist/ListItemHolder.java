/*
 * Holds one CardRowBinding row together with a GamePositionAdapter reference, so code handling the
 * row can reach both its views and that adapter.
 */
package app.eventlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardRowBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final GamePositionAdapter adapter;
    public final CardRowBinding binding;

    public ListItemHolder(GamePositionAdapter gamePositionAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding.rootView);
        this.adapter = gamePositionAdapter;
        this.binding = cardRowBinding;
    }
}
