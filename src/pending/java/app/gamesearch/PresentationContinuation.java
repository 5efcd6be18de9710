/*
 * Resumes CasinoDataSource.dispatchSuspended: invokeSuspend stores the value it receives, sets the
 * sign bit of labelState and calls dispatchSuspended again with this object; spilledLong is not
 * touched here.
 */
package app.gamesearch;

import app.casino.repository.CasinoDataSource;

import coroutine.Continuation2;

public final class PresentationContinuation extends Continuation2 {
   public long spilledLong;

   public Object result;

   public int labelState;

   public final CasinoDataSource service;

   public PresentationContinuation(CasinoDataSource service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      labelState |= Integer.MIN_VALUE;
      return this.service.dispatchSuspended(this);
   }
}
