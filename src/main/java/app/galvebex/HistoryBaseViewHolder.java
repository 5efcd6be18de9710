/*
 * Abstract holder for the race history list: it takes any ViewBinding, uses its root as the item
 * view, and leaves filling it from a GalveBexResultsUI to subclasses.
 */
package app.galvebex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI;

public abstract class HistoryBaseViewHolder extends RecyclerView.ViewHolder {

    public HistoryBaseViewHolder(
            ViewBinding binding
    ) {
        super(binding.getRoot());
    }

    public abstract void bind(GalveBexResultsUI item);
}
