/*
 * Resumes RemoteDataSource.runRemoteCall: invokeSuspend stores the value it receives in result,
 * sets the sign bit of stateFlags and calls runRemoteCall again with this object and a null first
 * argument; configModel and tokenText are not read or written here.
 */
package app.account2;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.remote.RemoteDataSource;

import coroutine.Continuation2;

public final class ConfigContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public InitialConfigurationModel configModel;

   public String tokenText;

   public final RemoteDataSource service;

   public ConfigContinuation(RemoteDataSource service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.result = data;
      // marks the state machine as resumed
      this.stateFlags |= Integer.MIN_VALUE;
      return this.service.runRemoteCall(null, this);
   }
}
