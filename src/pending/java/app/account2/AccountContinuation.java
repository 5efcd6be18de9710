/*
 * Resumes FlowCoordinator.runBackgroundTask: invokeSuspend stores the value it receives in result,
 * sets the sign bit of stateFlags and calls runBackgroundTask again with this object as its only
 * argument.
 */
package app.account2;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.flow.FlowCoordinator;

import coroutine.Continuation2;

public final class AccountContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public MyAccountModel accountModel;

   public final FlowCoordinator service;

   public AccountContinuation(FlowCoordinator service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.runBackgroundTask(this);
   }
}
