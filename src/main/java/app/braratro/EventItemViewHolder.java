/*
 * Base holder for the region and league list that keeps the view binding, uses its root as the
 * item view, and lets subclasses bind one EventUI item.
 */
package app.braratro;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public EventItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(EventUI eventUI);
}
