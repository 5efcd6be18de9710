/*
 * Holds the suspended state of CasinoDataSource.fetchBelnoNixByPage. L$0 and L$1 keep the page
 * request and the session across a suspension, and label records where to resume. invokeSuspend
 * re-enters the method with this same frame.
 */
package app.casino;

import app.casino.repository.CasinoDataSource;

import app.result.SessionBase;

import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoNixPageContinuation extends ContinuationImpl {

   public FetchBelnoNixByPageValue L$0;
   public SessionBase L$1;
   /**
    * Receives the value or failure delivered when the awaited call resumes.
    */
   public Object result;
   public int label;
   public final CasinoDataSource this$0;

   public BelnoNixPageContinuation(CasinoDataSource dataSource, ContinuationImpl completion) {
      super(completion);
      this.this$0 = dataSource;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The flag bit tells fetchBelnoNixByPage to resume this existing frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchBelnoNixByPage(null, this);
   }
}
