/*
 * Resumes CasinoGamesRepository.setLoading: invokeSuspend stores the value it receives, sets the
 * sign bit of stateFlags and calls setLoading again with false and this object.
 */
package app.gamesearch;

import app.casino.CasinoGamesRepository;

import coroutine.Continuation2;

public final class QueryContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public final CasinoGamesRepository service;

   public QueryContinuation(CasinoGamesRepository service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.setLoading(false, this);
   }
}
