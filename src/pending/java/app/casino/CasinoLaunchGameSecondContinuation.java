/*
 * A second suspension frame class for CasinoGameLauncher.launchCasinoGame, with the same saved
 * launch request and currency fields. On resume it stores the result, flags label and re-enters
 * launchCasinoGame with this frame.
 */
package app.casino;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CasinoLaunchGameSecondContinuation extends ContinuationImpl {

   public CasinoLaunchGameValue L$0;
   public CurrencyModel L$1;
   public Object result;
   public int label;
   public final CasinoGameLauncher this$0;

   public CasinoLaunchGameSecondContinuation(CasinoGameLauncher launcher, ContinuationImpl completion) {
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
