/*
 * Base holder for event-list rows: it takes any view binding, uses the binding's root as the item
 * view and leaves binding a model and position to subclasses.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventViewHolder extends RecyclerView.ViewHolder {
    public EventViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public abstract void bind(EventUI eventUI, int position);
}
