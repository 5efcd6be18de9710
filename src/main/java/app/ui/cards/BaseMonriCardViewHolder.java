/*
 * Base for card-row holders such as the add-card row: keeps the row binding, makes its root the
 * item view, and has each subclass fill the row from a card.
 */
package app.ui.cards;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public abstract class BaseMonriCardViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BaseMonriCardViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(MonriCardUI card);
}
