/*
 * Holds one odds-type row: the CardRowBinding, whose root view becomes the item view, and the
 * OddsTypeAdapter, which is read back when the row is bound.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardRowBinding;

public final class OddsTypeViewHolder extends RecyclerView.ViewHolder {
    public final OddsTypeAdapter adapter;
    public final CardRowBinding binding;

    public OddsTypeViewHolder(OddsTypeAdapter oddsTypeAdapter, CardRowBinding CardRowBinding) {
        super(CardRowBinding.rootView);
        this.adapter = oddsTypeAdapter;
        this.binding = CardRowBinding;
    }

}
