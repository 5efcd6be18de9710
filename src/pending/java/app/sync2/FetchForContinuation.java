package app.sync2;

/**
 * Suspended-call state for the fetchFor method of FetchStandardByLeagueDeltaContinuation. The
 * fields result and label carry progress.
 */
public final class FetchForContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final FetchStandardByLeagueDeltaContinuation outer;

   public FetchForContinuation(FetchStandardByLeagueDeltaContinuation outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value before fetchFor is re-entered with this continuation.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetchFor(null, this);
   }
}
