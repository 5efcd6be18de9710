/*
 * Resume state for loadInitialConfig: it saves the incoming result, sets label's sign bit, and
 * calls loadInitialConfig again with itself.
 */
package startup;

import coroutines.Continuation2;

public final class InitialConfigContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final ConfigurationDataSource outer;

   public InitialConfigContinuation(ConfigurationDataSource outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadInitialConfig(this);
   }
}
