/*
 * Click handler for rows of CardListAdapter, where the int tag picks the action. Tag 1 passes the
 * card to the adapter's delete callback; every other tag makes the card the selected one.
 */
package app.ui.cards;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;

public final class MonriCardClickListener implements View.OnClickListener {

    public final int viewType;
    public final CardListAdapter adapter;
    public final MonriCardUI card;

    public MonriCardClickListener(CardListAdapter cardListAdapter, MonriCardUI monriCardUI, int i) {
        this.viewType = i;
        this.adapter = cardListAdapter;
        this.card = monriCardUI;
    }

    @Override
    public final void onClick(View v) {
        // Tags 0, 2 and any other value besides 1 run the same select steps.
        switch (this.viewType) {
            case 0:
                MonriCardUI monriCardUI = this.card;
                CardListAdapter cardListAdapter = this.adapter;
                // The selected pan token is stored first, so it is already set when onSelectCard
                // runs and when every row is rebound.
                cardListAdapter.setSelectedToken(monriCardUI.getPanToken());
                cardListAdapter.onSelectCard.invoke(monriCardUI);
                cardListAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Deleting leaves the selected token as it is and triggers no rebind here.
                this.adapter.getOnDeleteCard().invoke(this.card);
                break;
            case 2:
                MonriCardUI monriCardUI2 = this.card;
                CardListAdapter cardListAdapter2 = this.adapter;
                cardListAdapter2.setSelectedToken(monriCardUI2.getPanToken());
                cardListAdapter2.onSelectCard.invoke(monriCardUI2);
                cardListAdapter2.notifyDataSetChanged();
                break;
            default:
                MonriCardUI monriCardUI3 = this.card;
                CardListAdapter cardListAdapter3 = this.adapter;
                cardListAdapter3.setSelectedToken(monriCardUI3.getPanToken());
                cardListAdapter3.onSelectCard.invoke(monriCardUI3);
                cardListAdapter3.notifyDataSetChanged();
                break;
        }
    }
}
