/*
 * Resume state for loadCasinoPage: it stores the result, ORs the sign bit into label, and calls
 * loadCasinoPage again with itself.
 */
package casino;

import coroutines.Continuation2;

public final class LoadCasinoPageContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final CasinoPageLoader outer;

   public LoadCasinoPageContinuation(CasinoPageLoader outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadCasinoPage(this);
   }
}
