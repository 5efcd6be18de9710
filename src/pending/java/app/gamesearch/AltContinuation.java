/*
 * Resumes CasinoDataSource.dispatchSuspended: invokeSuspend stores the value it receives, sets the
 * sign bit of stateFlags and calls dispatchSuspended again with this object as its only argument.
 */
package app.gamesearch;

import app.casino.repository.CasinoDataSource;

import coroutine.Continuation2;

public final class AltContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public final CasinoDataSource service;

   public AltContinuation(CasinoDataSource service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.result = data;
      // marks the state machine as resumed
      this.stateFlags |= Integer.MIN_VALUE;
      return service.dispatchSuspended(this);
   }
}
