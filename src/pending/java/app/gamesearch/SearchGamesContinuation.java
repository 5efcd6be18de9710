/*
 * Resumes CasinoDataSource.getSearchCasinoGames: invokeSuspend stores the value it receives in
 * result, sets the sign bit of stateFlags and calls getSearchCasinoGames again with this object
 * and a null first argument; searchValue is not touched here.
 */
package app.gamesearch;

import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue;

import app.casino.repository.CasinoDataSource;

import coroutine.Continuation2;

public final class SearchGamesContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public GetSearchCasinoGamesValue searchValue;

   public final CasinoDataSource service;

   public SearchGamesContinuation(CasinoDataSource service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.getSearchCasinoGames(null, this);
   }
}
