/*
 * Base RecyclerView holder that keeps the row's ViewBinding and hands its root to RecyclerView.
 * Subclasses bind from three models, which PlaceholderRowHolder reads as previous, current and
 * next.
 */
package app.betting.actions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public abstract class MatchDetailsHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public abstract void bind(MatchDetailsUI matchDetailsUI, MatchDetailsUI matchDetailsUI2, MatchDetailsUI matchDetailsUI3);

    public MatchDetailsHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }


}
