/*
 * Resume state for loadRecentlyPlayed. invokeSuspend saves the result, sets label's sign bit while
 * leaving its other bits, and re-enters loadRecentlyPlayed with 0 and itself.
 */
package casino;

import coroutines.Continuation2;
import app.result.SessionBase;

public final class LoadRecentlyPlayedContinuation extends Continuation2 {
   public int index;
   public SessionBase cursor;
   public Object result;
   public int label;
   public final CasinoPageLoader outer;

   public LoadRecentlyPlayedContinuation(CasinoPageLoader outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadRecentlyPlayed(0, this);
   }
}
