package app.sync2;

import be.evvaria.meridianbet.core.modelui.PellaDexUI;

import pelladex.PellaDexUpdateLambda;
import app.result.SuccessState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Keeps the current bet builder UI state and the selections chosen so far.
 */
public final class PellaDexSelectionStore {
   /**
    * Starts as a success state holding an empty PellaDexUI, so readers never see a missing
    * value.
    */
   public final w30.b2_2 state = w30.q1_2.c(new SuccessState(new PellaDexUI(0.0D, 0, null, null, 15, null), 2));
   public final ArrayList selections = new ArrayList();
   /**
    * A value of -1 means nothing is selected yet.
    */
   public long selectedId = -1L;

   /**
    * Reads total price, conflicted markets and bet count from the current UI and pushes them in
    * one update. Does nothing unless the state is a success state.
    */
   public final void notifyTotals() {
      w30.b2_2 currentState = this.state;
      if (currentState.getValue() instanceof SuccessState) {
         PellaDexUI ui = (PellaDexUI)((SuccessState)currentState.getValue()).data;
         Double totalPrice;
         if (ui != null) {
            totalPrice = ui.getTotalPrice();
         } else {
            totalPrice = null;
         }

         List conflictedMarkets;
         resolveMarkets: {
            // The state is read again here instead of reusing the earlier value, so a change in
            // between is picked up.
            ui = (PellaDexUI)((SuccessState)currentState.getValue()).data;
            if (ui != null) {
               List markets = ui.getConflictedMarkets();
               if (markets != null) {
                  conflictedMarkets = markets;
                  break resolveMarkets;
               }
            }

            // A missing UI or a null market list both become an empty list, so the update never
            // receives null.
            conflictedMarkets = CollectionsKt.emptyList();
         }

         ui = (PellaDexUI)((SuccessState)currentState.getValue()).data;
         int betsCount;
         if (ui != null) {
            betsCount = ui.getCalculatedItems();
         } else {
            // With no UI, the bet count falls back to 0 while the total price stays null.
            betsCount = 0;
         }

         t30.g0.u(t30.g1_2.d, null, null, new PellaDexUpdateLambda(this, totalPrice, betsCount, conflictedMarkets, null, 8), 3);
      }

   }

   /**
    * Publishes the given UI carrying a copy of the current selections.
    */
   public final w00.c0_2 submit(PellaDexUI ui, z00.c_2 continuation) {
      // A fresh list means later changes to the selections do not change the published UI.
      ui.setSelections(new ArrayList());
      ui.getSelections().addAll(this.selections);
      this.state.emit(new SuccessState(ui, 2), continuation);
      y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
      return w00.c0_2.a;
   }
}
