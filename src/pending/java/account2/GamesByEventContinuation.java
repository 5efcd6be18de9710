/*
 * Resumes SyncTask.observeGamesByEvent: invokeSuspend stores the value it receives in result, sets
 * the sign bit of stateFlags and calls observeGamesByEvent again with this object and a null first
 * argument.
 */
package account2;

import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue;

import app.action.odds.SyncTask;

import coroutine.Continuation2;

public final class GamesByEventContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public GetGamesByEventValue gamesValue;

   public final SyncTask service;

   public GamesByEventContinuation(SyncTask service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.observeGamesByEvent(null, this);
   }
}
