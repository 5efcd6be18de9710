/*
 * Resumes FlowCoordinator.resolveUnicoStatus: invokeSuspend stores the value it receives, sets the
 * sign bit of stateFlags and calls resolveUnicoStatus again with this object, null for the three
 * reference arguments and 0.0 for the double.
 */
package app.account2;

import app.flow.FlowCoordinator;

import coroutine.Continuation2;

public final class BalanceContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public final FlowCoordinator service;

   public BalanceContinuation(FlowCoordinator service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.resolveUnicoStatus(null, null, 0.0, null, this);
   }
}
