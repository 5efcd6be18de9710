/*
 * Base holder for event rows: it keeps the ViewBinding whose root becomes the item view and leaves
 * bind to each subclass.
 */
package app.eventrow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public abstract void bind(EventUI eventUI);

    public EventViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
