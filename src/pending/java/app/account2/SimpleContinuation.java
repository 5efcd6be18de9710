/*
 * Resumes FlowCoordinator.resetUnicoStatus: invokeSuspend stores the value it receives, sets the
 * sign bit of stateFlags and calls resetUnicoStatus again with this object as its only argument.
 */
package app.account2;

import app.flow.FlowCoordinator;

import coroutine.Continuation2;

public final class SimpleContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public final FlowCoordinator service;

   public SimpleContinuation(FlowCoordinator service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.resetUnicoStatus(this);
   }
}
