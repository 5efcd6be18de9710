/*
 * Base for match details row holders. bind receives three items and each subclass decides which to
 * read; those in this package read only the second.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class MatchDetailsBaseViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public MatchDetailsBaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public abstract void bind(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem);
}
