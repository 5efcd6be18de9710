/*
 * Holds the list row that offers adding a new card. Binding sets the row's title from a string
 * resource and attaches a click listener in mode 2.
 */
package payment.viva;

import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

import app.ui.binding.CardRowBinding;
import app.format.NameResolver;

public final class AddNewCardViewHolder extends BaseVivaCardViewHolder {
    public final CardRowBinding rowBinding;
    public final VivaCardsAdapter adapter;

    public AddNewCardViewHolder(VivaCardsAdapter adapter, CardRowBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.rowBinding = binding;
    }

    @Override
    public final void bind(WelbeViaCardUI ui) {
        // Mode 2 lands in VivaCardClickListener's default branch. A click here stores the bound
        // card's id as selected, calls onSelectCard and refreshes the list.
        this.rowBinding.rootView.setOnClickListener(new VivaCardClickListener(adapter, ui, 2));
        NameResolver resolver = NameResolver.instance;
        TextView textView = this.rowBinding.textViewTitle;
        NameResolver resolverInstance = NameResolver.instance;
        // The title is resolved against the row view's own context each time the holder is
        // rebound.
        textView.setText(NameResolver.resolveResourceName(R.string.all_s_add_new, this.rowBinding.rootView.getContext()));
    }
}
