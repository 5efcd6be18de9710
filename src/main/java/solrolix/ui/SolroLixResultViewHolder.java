/*
 * Base for result-list rows: the root of the given binding becomes the item view, and each
 * subclass fills its own views in bind from one SolroLixResultUI.
 */
package solrolix.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;

public abstract class SolroLixResultViewHolder extends RecyclerView.ViewHolder {
    public SolroLixResultViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(SolroLixResultUI type);
}
