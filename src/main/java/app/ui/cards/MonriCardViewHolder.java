/*
 * Holder for a saved-card row of SelectedCardListAdapter: shows the card-type icon, the card's
 * display text, a localized expiry label and its display date, and makes the row select the card
 * on tap.
 */
package app.ui.cards;

import android.widget.ImageView;
import android.widget.TextView;

import app.format.NameResolver;
import app.ui.binding.ListItemBinding;
import app.ui.util.CardTypeIcons;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public final class MonriCardViewHolder extends BaseCardViewHolder {

    public final SelectedCardListAdapter adapter;
    public final ListItemBinding itemBinding;

    public MonriCardViewHolder(SelectedCardListAdapter selectedCardListAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding);
        this.adapter = selectedCardListAdapter;
        this.itemBinding = listItemBinding;
    }

    @Override
    public final void bind(MonriCardUI card) {
        // The label is resolved from the row's context each time a card is bound.
        String resourceName = NameResolver.resolveResourceName(R.string.lm_expire, this.itemBinding.rootView.getContext());
        // Tag 0 marks a card row; on tap the card goes to the adapter's listener and every row is
        // rebound.
        this.itemBinding.rootView.setOnClickListener(new CardSelectClickListener(this.adapter, card, 0));
        ImageView cardIcon = (ImageView) this.itemBinding.item1;
        CardTypeIcons.setCardIcon(card.getCardType(), cardIcon);
        this.itemBinding.textView.setText(card.display());
        ((TextView) this.itemBinding.item2).setText(resourceName);
        ((TextView) this.itemBinding.itemView).setText(card.displayDate());
    }
}
