/*
 * Base row holder for the combinations list. It keeps the view binding and hands the binding's
 * root view to RecyclerView, while each subclass fills the row in bind.
 */
package app.jalvedor.combination;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

public abstract class CombinationViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public abstract void bind(JalveDorCombinationsUI item, int position);

    public CombinationViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
