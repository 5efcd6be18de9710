/*
 * Suspension frame for CasinoGameLauncher.launchCasinoGameValue. Besides the request and the
 * currency, it saves a string in L$2 and an int in I$0, so those locals survive each suspension
 * before the method is re-entered.
 */
package app.casino;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.usecase.model.LaunchCasinoGameValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchCasinoGameValueContinuation extends ContinuationImpl {

   public LaunchCasinoGameValue L$0;
   public CurrencyModel L$1;
   public String L$2;
   public int I$0;
   public Object result;
   public int label;
   public final CasinoGameLauncher this$0;

   public LaunchCasinoGameValueContinuation(CasinoGameLauncher launcher, ContinuationImpl completion) {
      super(completion);
      this.this$0 = launcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.launchCasinoGameValue(null, this);
   }
}
