/*
 * Resume state for runRemoteTask: invokeSuspend keeps the result, ORs Integer.MIN_VALUE into
 * label, and returns whatever runRemoteTask gives when re-entered with this object.
 */
package markets;

import coroutines.Continuation2;
import app.remote.RemoteDataSource;

public final class RemoteTaskContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final RemoteDataSource outer;

   public RemoteTaskContinuation(RemoteDataSource outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.runRemoteTask(this);
   }
}
