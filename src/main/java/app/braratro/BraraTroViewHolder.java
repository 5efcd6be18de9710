/*
 * Base holder for the BraraTro list that keeps the view binding, uses its root as the item view,
 * and leaves binding of one item at a position to subclasses.
 */
package app.braratro;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;

public abstract class BraraTroViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BraraTroViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(BraraTroUI braraTroUI, int i);
}
