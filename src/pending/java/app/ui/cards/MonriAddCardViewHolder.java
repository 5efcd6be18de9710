/*
 * Holder for the add-card row of CardListAdapter: shows a localized add-new title and routes taps
 * through MonriCardClickListener.
 */
package app.ui.cards;

import app.format.NameResolver;
import app.ui.binding.CardRowBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public final class MonriAddCardViewHolder extends BaseMonriCardViewHolder {

    public final CardListAdapter adapter;
    public final CardRowBinding rowBinding;

    public MonriAddCardViewHolder(CardListAdapter cardListAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding);
        this.adapter = cardListAdapter;
        this.rowBinding = cardRowBinding;
    }

    @Override
    public final void bind(MonriCardUI card) {
        // Tag 3 falls into the listener's default branch, so a tap makes this card the selected
        // one, calls onSelectCard and rebinds every row.
        this.rowBinding.rootLayout.setOnClickListener(new MonriCardClickListener(this.adapter, card, 3));
        String text = NameResolver.resolveResourceName(R.string.all_s_add_new, this.rowBinding.rootLayout.getContext());
        this.rowBinding.textView.setText(text);
    }
}
