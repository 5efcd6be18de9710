/*
 * Event carrying a selected game index. Equality and the hash depend only on that index, and the
 * text form also prints a fixed type of -1.
 */
package app.eventselection;

import unnamed.CollectionUtils;

public final class OnSelectedGame extends GameEvent {
   public final int index;

   public OnSelectedGame(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof OnSelectedGame) {
            OnSelectedGame game = (OnSelectedGame) other;
            if (this.index == game.index) {
               return true;
            }
         }

         return false;
      }
   }

   // the type is always -1
   @Override
   public final int hashCode() {
      // The constant -1 is mixed in after the index; for example, index 2 gives 2 * 31 + (-1) =
      // 61, and equal indexes still give equal hashes.
      return Integer.hashCode(this.index) * 31 + Integer.hashCode(-1);
   }

   @Override
   public final String toString() {
      return CollectionUtils.concatLong(this.index, "OnSelectedGame(index=", ", type=-1)");
   }
}
