/*
 * Resume state for startRegistration: it stores the result, sets label's top bit, and calls
 * startRegistration with a null first argument and itself, returning what that call returns.
 */
package markets;

import coroutines.Continuation2;
import app.remote.RemoteDataSource;

public final class RegistrationContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final RemoteDataSource outer;

   public RegistrationContinuation(RemoteDataSource outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.startRegistration(null, this);
   }
}
