/*
 * Resume state for CasinoGamesRepository.run: invokeSuspend keeps the incoming result, sets
 * label's top bit without touching the lower bits, and re-enters run with itself.
 */
package casino;

import coroutines.Continuation2;
import app.casino.CasinoGamesRepository;

public final class GamesRunContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final CasinoGamesRepository outer;

   public GamesRunContinuation(CasinoGamesRepository outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.run(this);
   }
}
