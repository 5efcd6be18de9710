package app.sync2;

/**
 * Suspended-call state for CasinoGameSaver.saveGames. The fields result and label carry progress
 * across resumption.
 */
public final class InvokeFromFifthHandlerContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final CasinoGameSaver outer;

   public InvokeFromFifthHandlerContinuation(CasinoGameSaver outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value before re-entering saveGames so it is in place on resumption.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.saveGames(null, this);
   }
}
