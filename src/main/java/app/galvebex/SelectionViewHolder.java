/*
 * Abstract holder for selection rows. It keeps the row binding, whose root becomes the item view,
 * and stores the click handler as a Function1, so the handler type must be assignable to
 * Function1. Subclasses fill the row in bind and raise events through onItemClick.
 */
package app.galvebex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;

import kotlin.jvm.functions.Function1;

import app.core.providers.GalveBexSelectionHandler;

public abstract class SelectionViewHolder extends RecyclerView.ViewHolder {

    public final Function1 onItemClick;
    public final ViewBinding binding;

    public SelectionViewHolder(
            ViewBinding binding,
            GalveBexSelectionHandler onItemClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public abstract void bind(GalveBexSelectionsUI item);
}
