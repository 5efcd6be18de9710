/*
 * Resumes UseCaseHandler.saveGamesGroup: invokeSuspend stores the value it receives in result,
 * sets the sign bit of stateFlags2 while leaving stateFlags alone, and calls saveGamesGroup again
 * with this object and a null first argument.
 */
package account2;

import be.evvaria.meridianbet.core.usecase.model.SaveGamesGroupValue;

import app.ticket.UseCaseHandler;

import coroutine.Continuation2;

public final class SaveGamesContinuation extends Continuation2 {
   public Object result;

   public int stateFlags2;

   public SaveGamesGroupValue groupValue;

   public int stateFlags;

   public final UseCaseHandler service;

   public SaveGamesContinuation(UseCaseHandler service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags2 |= Integer.MIN_VALUE;
      return this.service.saveGamesGroup(null, this);
   }
}
