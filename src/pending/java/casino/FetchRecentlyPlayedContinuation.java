/*
 * Resume state for fetchRecentlyPlayedCasinoGames. invokeSuspend stores the incoming result, sets
 * the sign bit of label while keeping its low bits, and calls the method again with a null first
 * argument and this object.
 */
package casino;

import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue;
import coroutines.Continuation2;
import app.casino.repository.CasinoRecentlyPlayedUseCase;
import app.result.SessionBase;

public final class FetchRecentlyPlayedContinuation extends Continuation2 {
   public FetchRecentlyPlayCasinoGamesValue recentValue;
   public SessionBase cursor;
   public Object result;
   public int label;
   public final CasinoRecentlyPlayedUseCase outer;

   public FetchRecentlyPlayedContinuation(CasinoRecentlyPlayedUseCase outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // For example, label 1 becomes 1 | 0x80000000, which is -2147483647 as an int.
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetchRecentlyPlayedCasinoGames(null, this);
   }
}
