/*
 * Base for the header row holders: it keeps the row binding, hands its root view to ViewHolder,
 * and leaves bind to subclasses.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

public abstract class EventHeaderBaseViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public EventHeaderBaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public abstract void bind(EventHeaderResult item, int position);
}
