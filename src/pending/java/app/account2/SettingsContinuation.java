/*
 * Resumes RemoteDataSource.getUnicoToken: invokeSuspend stores the value it receives, sets the
 * sign bit of stateFlags and calls getUnicoToken again with this object and a null first argument.
 */
package app.account2;

import app.remote.RemoteDataSource;

import coroutine.Continuation2;

public final class SettingsContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public final RemoteDataSource service;

   public SettingsContinuation(RemoteDataSource service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.getUnicoToken(null, this);
   }
}
