/*
 * Click handler for rows of SelectedCardListAdapter: a tap hands the row's card to the adapter's
 * listener, then has the adapter rebind every row.
 */
package app.ui.cards;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public final class CardSelectClickListener implements View.OnClickListener {

    public final int viewType;
    public final SelectedCardListAdapter adapter;
    public final MonriCardUI card;

    public CardSelectClickListener(SelectedCardListAdapter selectedCardListAdapter, MonriCardUI monriCardUI, int i) {
        this.viewType = i;
        this.adapter = selectedCardListAdapter;
        this.card = monriCardUI;
    }

    @Override
    public final void onClick(View v) {
        // Card rows pass tag 0 and the add-new row passes 1, yet both branches run the same steps.
        switch (this.viewType) {
            case 0:
                MonriCardUI card = this.card;
                SelectedCardListAdapter adapter = this.adapter;
                // The listener runs before the rebind, so whatever it changes is already in place
                // when the rows redraw.
                adapter.listener.invoke(card);
                adapter.notifyDataSetChanged();
                break;
            default:
                MonriCardUI card2 = this.card;
                SelectedCardListAdapter adapter2 = this.adapter;
                adapter2.listener.invoke(card2);
                adapter2.notifyDataSetChanged();
                break;
        }
    }
}
