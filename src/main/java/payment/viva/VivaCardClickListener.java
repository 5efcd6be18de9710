/*
 * Click handler for rows in the card list. Mode 1 passes the bound card to the adapter's
 * onAddCard. Every other mode stores the card's id as the adapter's selectedCardId, reports the
 * card through onSelectCard, and redraws all rows.
 */
package payment.viva;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

public final class VivaCardClickListener implements View.OnClickListener {
    public final int mode;
    public final VivaCardsAdapter adapter;
    public final WelbeViaCardUI ui;

    public VivaCardClickListener(VivaCardsAdapter vivaCardsAdapter, WelbeViaCardUI welbeViaCardUI, int mode) {
        this.mode = mode;
        this.adapter = vivaCardsAdapter;
        this.ui = welbeViaCardUI;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        VivaCardsAdapter vivaCardsAdapter = this.adapter;
        WelbeViaCardUI welbeViaCardUI = this.ui;
        switch (mode) {
            case 0:
                String id = welbeViaCardUI.getId();
                vivaCardsAdapter.selectedCardId = id;
                vivaCardsAdapter.onSelectCard.invoke(welbeViaCardUI);
                // A full refresh rebinds both the previously selected row and the new one. The id
                // is stored first so those rows read the new value.
                vivaCardsAdapter.notifyDataSetChanged();
                break;
            case 1:
                vivaCardsAdapter.onAddCard.invoke(welbeViaCardUI);
                break;
            default:
                String id2 = welbeViaCardUI.getId();
                vivaCardsAdapter.selectedCardId = id2;
                vivaCardsAdapter.onSelectCard.invoke(welbeViaCardUI);
                vivaCardsAdapter.notifyDataSetChanged();
                break;
        }
    }
}
