/*
 * Base list adapter for selection rows: it diffs items with one shared UiItemDiffCallback and
 * binds each position by passing its GalveBexSelectionsUI to the holder's bind. Subclasses supply
 * only onCreateViewHolder.
 */
package app.galvebex;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;

import app.donation.ui.UiItemDiffCallback;

public abstract class SelectionsAdapter extends ListAdapter<GalveBexSelectionsUI, SelectionViewHolder> {
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(26);

    public SelectionsAdapter() {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(SelectionViewHolder holder, int position) {
        Object item = this.getItem(position);
        holder.bind((GalveBexSelectionsUI) item);
    }
}
