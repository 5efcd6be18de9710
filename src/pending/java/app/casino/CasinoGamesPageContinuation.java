/*
 * Suspension frame for CasinoDataSource.fetchCasinoGamesBySectionAndPage. It keeps the request, a
 * success state and a list across suspension points, and label records the resume point.
 */
package app.casino;

import app.casino.repository.CasinoDataSource;

import app.result.SuccessState;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CasinoGamesPageContinuation extends ContinuationImpl {

   public FetchCasinoGamesBySectionAndPageValue L$0;
   public SuccessState L$1;
   public List L$2;
   public Object result;
   public int label;
   public final CasinoDataSource this$0;

   public CasinoGamesPageContinuation(CasinoDataSource dataSource, ContinuationImpl completion) {
      super(completion);
      this.this$0 = dataSource;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resuming, so the callee reuses it instead of
      // wrapping it in a new one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchCasinoGamesBySectionAndPage(null, this);
   }
}
