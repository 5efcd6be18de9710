/*
 * Binds a RegionItemUI into a region row: the row's click goes to a ClickDispatcher built with 2,
 * the adapter and the item, and the title shows the region name. Other item types leave the row
 * unchanged.
 */
package app.braratro;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import app.ui.sport.ClickDispatcher;
import app.ui.binding.CardRowBinding;

public final class RegionViewHolder extends EventItemViewHolder {
    public final EventAdapter adapter;
    public final CardRowBinding cardRowBinding;

    public RegionViewHolder(EventAdapter eventAdapter, CardRowBinding cardRowBinding) {
        super(cardRowBinding);
        this.adapter = eventAdapter;
        this.cardRowBinding = cardRowBinding;
    }

    @Override
    public final void bind(EventUI eventUI) {
        if (eventUI instanceof RegionItemUI) {
            CardRowBinding cardRowBinding = this.cardRowBinding;
            cardRowBinding.rootView.setOnClickListener(new ClickDispatcher(2, this.adapter, eventUI));
            cardRowBinding.textViewTitle.setText(((RegionItemUI) eventUI).getName());
        }
    }
}
