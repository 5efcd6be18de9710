/*
 * Adds a winner-market selection when a row option is tapped. Index 0 picks the winner selection,
 * 1 the in-first-two selection, and any other value the in-first-three selection. Only that
 * selection's id goes into the AddSelectionEvent passed to the holder's onItemClick.
 */
package app.galvebex;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;

public final class WinnerClickListener implements View.OnClickListener {
   public final int index;
   public final WinnerViewHolder holder;
   public final GalveBexSelectionsUI selections;

   @Override
   public final void onClick(View v) {
      switch(this.index) {
         case 0: {
            this.holder.onItemClick.invoke(new AddSelectionEvent(this.selections.getWinnerSelections().getId()));
            return;
         }
         case 1: {
            this.holder.onItemClick.invoke(new AddSelectionEvent(this.selections.getInFirstTwoSelections().getId()));
            return;
         }
         // Both index 2 and any value not handled above land here.
         default: {
            this.holder.onItemClick.invoke(new AddSelectionEvent(this.selections.getInFirstThreeSelections().getId()));
            return;
         }
      }
   }

   public WinnerClickListener(WinnerViewHolder holder, GalveBexSelectionsUI selections, int index) {
      this.index = index;
      this.holder = holder;
      this.selections = selections;
   }
}
