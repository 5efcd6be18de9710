/*
 * Suspension frame for CasinoGamesRepository.run that saves no locals, only the resumed result and
 * label; label is flagged before run is re-entered with this frame.
 */
package app.casino;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final CasinoGamesRepository this$0;

   public SuspendResultContinuation(CasinoGamesRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.run(this);
   }
}
