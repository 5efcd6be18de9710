/*
 * Holder for the add-new row of SelectedCardListAdapter: shows a localized add-new title and makes
 * the row a tap target for its card.
 */
package app.ui.cards;

import app.format.NameResolver;
import app.ui.binding.CardRowBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public final class MonriAddNewCardViewHolder extends BaseCardViewHolder {

    public final SelectedCardListAdapter adapter;
    public final CardRowBinding rowBinding;

    public MonriAddNewCardViewHolder(SelectedCardListAdapter selectedCardListAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding);
        this.adapter = selectedCardListAdapter;
        this.rowBinding = cardRowBinding;
    }

    @Override
    public final void bind(MonriCardUI card) {
        // Tag 1 marks the add-new row; the click listener still forwards this card to the
        // adapter's listener and rebinds all rows.
        this.rowBinding.rootView.setOnClickListener(new CardSelectClickListener(this.adapter, card, 1));
        String text = NameResolver.resolveResourceName(R.string.all_s_add_new, this.rowBinding.rootView.getContext());
        this.rowBinding.textViewTitle.setText(text);
    }
}
