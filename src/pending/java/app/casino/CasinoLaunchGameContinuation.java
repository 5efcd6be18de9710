/*
 * Suspension frame for CasinoGameLauncher.launchCasinoGame that keeps the launch request and a
 * currency across suspension. On resume, invokeSuspend stores the result, flags the label and
 * calls the method again with this frame.
 */
package app.casino;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CasinoLaunchGameContinuation extends ContinuationImpl {

   public CasinoLaunchGameValue L$0;
   public CurrencyModel L$1;
   public Object result;
   public int label;
   public final CasinoGameLauncher this$0;

   public CasinoLaunchGameContinuation(CasinoGameLauncher launcher, ContinuationImpl completion) {
      super(completion);
      this.this$0 = launcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.launchCasinoGame(null, this);
   }
}
