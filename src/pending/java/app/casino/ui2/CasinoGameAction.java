/*
 * Draws one CasinoGameUI through a composer: invoke casts its first argument to Composer2 and
 * calls gameCard when mode is 0 and gameTile for any other mode, returning VoidResult.INSTANCE
 * either way.
 */
package app.casino.ui2;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import composition.Composer2;
import composition.ComposerUtils;

import kotlin.jvm.functions.Function2;

import runtime.VoidResult;

public final class CasinoGameAction implements Function2 {
   public final int mode;

   public final CasinoGameUI gameUi;

   /**
    * The middle int is not stored; only mode affects what invoke draws.
    */
   public CasinoGameAction(CasinoGameUI gameUi, int unused, int mode) {
      this.mode = mode;
      this.gameUi = gameUi;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The changed argument is never read, and both branches pass ComposerUtils.updateFlags(49)
      // as the flags.
      switch(this.mode) {
         case 0:
            CasinoGameComposables.gameCard(this.gameUi, (Composer2)composer, ComposerUtils.updateFlags(49));
            return VoidResult.INSTANCE;
         default:
            CasinoGameComposables.gameTile(this.gameUi, (Composer2)composer, ComposerUtils.updateFlags(49));
            return VoidResult.INSTANCE;
      }
   }
}
