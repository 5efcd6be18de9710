/*
 * Renders one of three items chosen at construction: each constructor fixes switchIndex according
 * to its payload type, and invoke dispatches on switchIndex to titleContent, casinoIcon or
 * searchRow, passing the stored payload, enabled flag and flags.
 */
package app.casino.ui2;

import app.casino.ui3.CasinoPagePreviewUI;
import app.casino.ui5.CasinoIconKt;
import app.casino.ui5.SearchComponents;

import composition.Composer2;
import composition.ComposerUtils;

import kotlin.jvm.functions.Function2;

import runtime.VoidResult;

import searchmodel.SearchEntry;

public final class SwitchingAction implements Function2 {
   /**
    * 0 for a String payload, 1 for CasinoPagePreviewUI and 2 for SearchEntry; since invoke casts
    * payload according to this value, it must match what the constructor stored.
    */
   public final int switchIndex;

   public final Object payload;
   public final boolean enabled;

   /**
    * Forwarded with bit 0 forced on, so bitFlags 6 reaches updateFlags as 7.
    */
   public final int bitFlags;

   public SwitchingAction(String payload, boolean enabled, int bitFlags) {
      this.switchIndex = 0;
      this.payload = payload;
      this.enabled = enabled;
      this.bitFlags = bitFlags;
   }

   public SwitchingAction(CasinoPagePreviewUI payload, boolean enabled, int bitFlags) {
      this.switchIndex = 1;
      this.payload = payload;
      this.enabled = enabled;
      this.bitFlags = bitFlags;
   }

   public SwitchingAction(boolean enabled, SearchEntry payload, int bitFlags) {
      this.switchIndex = 2;
      this.enabled = enabled;
      this.payload = payload;
      this.bitFlags = bitFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The changed argument is never read; any index other than 0 or 1 takes the searchRow
      // branch.
      switch(this.switchIndex) {
         case 0:
            CasinoGameComposables.titleContent((String)payload, enabled, (Composer2)composer, ComposerUtils.updateFlags(bitFlags | 1));
            return VoidResult.INSTANCE;
         case 1:
            CasinoIconKt.casinoIcon((CasinoPagePreviewUI)payload, enabled, (Composer2)composer, ComposerUtils.updateFlags(bitFlags | 1));
            return VoidResult.INSTANCE;
         default:
            SearchComponents.searchRow(enabled, (SearchEntry)payload, (Composer2)composer, ComposerUtils.updateFlags(bitFlags | 1));
            return VoidResult.INSTANCE;
      }
   }
}
