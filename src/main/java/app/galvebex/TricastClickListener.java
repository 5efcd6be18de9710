/*
 * Sends a tricast selection event when one of a row's four toggles is tapped. The index set at
 * construction maps to a column: 0 to 1, 1 to 2, 2 to 3, and any other value to 4. The row number
 * is the holder's adapter position plus one, and every event is tagged "Tricast".
 */
package app.galvebex;

import android.view.View;

public final class TricastClickListener implements View.OnClickListener {
   public final int index;
   public final TricastViewHolder holder;

   @Override
   public final void onClick(View view) {
      switch(this.index) {
         case 0: {
            TricastViewHolder holder = this.holder;
            // The +1 turns RecyclerView's zero-based position into a one-based row, e.g. position
            // 0 gives 1. A holder with no position reports NO_POSITION (-1), which becomes 0.
            holder.onItemClick.invoke(new OnSelectionChecked(1, holder.getAdapterPosition() + 1, "Tricast"));
            return;
         }
         case 1: {
            TricastViewHolder holder = this.holder;
            holder.onItemClick.invoke(new OnSelectionChecked(2, holder.getAdapterPosition() + 1, "Tricast"));
            return;
         }
         case 2: {
            TricastViewHolder holder = this.holder;
            holder.onItemClick.invoke(new OnSelectionChecked(3, holder.getAdapterPosition() + 1, "Tricast"));
            return;
         }
         default: {
            // Index 3, or any other unexpected index, falls here and gives column 4.
            TricastViewHolder holder = this.holder;
            holder.onItemClick.invoke(new OnSelectionChecked(4, holder.getAdapterPosition() + 1, "Tricast"));
            return;
         }
      }
   }

   public TricastClickListener(TricastViewHolder holder, int index) {
      this.index = index;
      this.holder = holder;
   }
}
