/*
 * Base for group game header holders: it keeps the row binding, hands its root view to ViewHolder,
 * and subclasses fill the row from one item.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

public abstract class GroupGameHeaderBaseViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public GroupGameHeaderBaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public abstract void bind(GroupGameHeaderModelUI item);
}
