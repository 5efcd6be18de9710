/*
 * Row holder for a combination without a stake field. bind writes the item's text into the primary
 * label and installs a click handler on the pair layout. Each bind replaces that handler, and the
 * new one captures the current item, so a recycled row reports the item from its latest bind.
 */
package app.jalvedor.combination;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

import app.ui.binding.ConstraintPairBinding;

public final class SimpleCombinationViewHolder extends CombinationViewHolder {
    public final ConstraintPairBinding itemBinding;
    public final CombinationAdapter adapter;

    public SimpleCombinationViewHolder(CombinationAdapter adapter, ConstraintPairBinding binding) {
        super(binding);
        this.adapter = adapter;
        itemBinding = binding;
    }

    @Override
    public final void bind(JalveDorCombinationsUI item, int pos) {
        TextView text = itemBinding.tvPairPrimary;
        text.setText(item.getText());
        View layout = itemBinding.layoutPair;
        // A tap picks this system: the number of its combinations goes to the slip.
        layout.setOnClickListener(v -> this.adapter.callback.invoke(new OnSelectCombination(item.getCombinations())));
    }
}
