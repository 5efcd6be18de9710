/*
 * Resumes SearchCasinoGamesUseCase.searchGames: invokeSuspend stores the value it receives in
 * searchResult, sets the sign bit of stateFlags and calls searchGames again with this object and a
 * null first argument; searchValue and searchRecord are not touched here.
 */
package app.gamesearch;

import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue;

import app.result.SessionBase;

import coroutine.Continuation2;

public final class SearchContinuation extends Continuation2 {
   public Object searchResult;

   public int stateFlags;

   public FetchedSearchedCasinoGamesValue searchValue;

   public SessionBase searchRecord;

   public final SearchCasinoGamesUseCase owner;

   public SearchContinuation(SearchCasinoGamesUseCase owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      searchResult = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.owner.searchGames(null, this);
   }
}
