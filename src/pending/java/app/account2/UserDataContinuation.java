/*
 * Resumes AppUseCases.fetchUnicoUserData: invokeSuspend stores the value it receives in result,
 * sets the sign bit of stateFlags and calls fetchUnicoUserData again with this object and a null
 * first argument; userDataValue, tokenText and configModel are not read or written here.
 */
package app.account2;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.usecase.model.FetchUnicoUserDataValue;

import coroutine.Continuation2;

public final class UserDataContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public FetchUnicoUserDataValue userDataValue;

   public String tokenText;

   public InitialConfigurationModel configModel;

   public final AppUseCases provider;

   public UserDataContinuation(AppUseCases provider, Continuation2 completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.provider.fetchUnicoUserData(null, this);
   }
}
