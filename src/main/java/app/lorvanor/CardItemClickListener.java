/*
 * Click handler for a card row that either selects the row's card in the adapter or passes the
 * card to the adapter's add callback.
 */
package app.lorvanor;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;

public final class CardItemClickListener implements View.OnClickListener {
   public final SecureCardsAdapter adapter;
   public final LorvaNorCardUI card;
   // 1 opens the add action; any other value selects the card.
   public final int kind;

   public CardItemClickListener(SecureCardsAdapter adapter, LorvaNorCardUI card, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.card = card;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         // Kind 0 and the default branch run the same steps. The selected UUID is stored before
         // onCardClick fires, and notifyDataSetChanged rebinds every row against the new
         // selection.
         case 0:
            this.adapter.setSelectedUuid(this.card.getReferenceUuid());
            this.adapter.onCardClick.invoke(this.card);
            this.adapter.notifyDataSetChanged();
            return;
         case 1:
            this.adapter.getOnAddClick().invoke(this.card);
            return;
         default:
            this.adapter.setSelectedUuid(this.card.getReferenceUuid());
            this.adapter.onCardClick.invoke(this.card);
            this.adapter.notifyDataSetChanged();
            return;
      }
   }
}
