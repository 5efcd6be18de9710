/*
 * Resumes CasinoPageLoader.setGameFavourite: invokeSuspend stores the value it receives in result,
 * sets the sign bit of stateFlags2 and calls setGameFavourite again with this object and a null
 * first argument.
 */
package account2;

import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue;

import casino.CasinoPageLoader;

import coroutine.Continuation2;

public final class FavouriteContinuation extends Continuation2 {
   public Object result;

   /**
    * This is the int whose sign bit invokeSuspend sets; stateFlags is left as it is.
    */
   public int stateFlags2;

   public SetGameFavouriteValue favouriteValue;

   public int stateFlags;

   public final CasinoPageLoader service;

   public FavouriteContinuation(CasinoPageLoader service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags2 |= Integer.MIN_VALUE;
      return this.service.setGameFavourite(null, this);
   }
}
