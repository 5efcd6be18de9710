/*
 * Base for card-row holders: keeps the row binding, makes its root the item view, and leaves
 * filling the row from a card to subclasses.
 */
package app.ui.cards;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BaseCardViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(MonriCardUI card);
}
