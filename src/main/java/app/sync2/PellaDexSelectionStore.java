/*
 * Keeps a PellaDexUI in a state flow, together with a list of selections and a selected id.
 * notifyTotals reads the total price, conflicted markets and calculated item count from the
 * current success state, using null, an empty list or zero when the data is missing, and hands
 * them to a PellaDexUpdateLambda launched in a global coroutine. submit puts the store's
 * selections into a given PellaDexUI and emits it as the new success state.
 */
package app.sync2;

import be.evvaria.meridianbet.core.modelui.PellaDexUI;

import pelladex.PellaDexUpdateLambda;
import app.result.SuccessState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PellaDexSelectionStore {
   /**
    * Starts as a success state holding an empty PellaDexUI, so readers never see a missing
    * value.
    */
   public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SuccessState(new PellaDexUI(), false));
   /**
    * Selections that submit copies into each PellaDexUI it emits.
    */
   public final ArrayList selections = new ArrayList();
   /**
    * Starts at -1, and no method here reads or writes it.
    */
   public long selectedId = -1L;

   public final void notifyTotals() {
      MutableStateFlow currentState = this.state;
      // Any state other than SuccessState ends the method without launching an update.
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
            ui = (PellaDexUI)((SuccessState)currentState.getValue()).data;
            if (ui != null) {
               List markets = ui.getConflictedMarkets();
               if (markets != null) {
                  conflictedMarkets = markets;
                  break resolveMarkets;
               }
            }

            // Reached when the data or its conflicted-market list is null, so the lambda never
            // receives a null list.
            conflictedMarkets = CollectionsKt.emptyList();
         }

         ui = (PellaDexUI)((SuccessState)currentState.getValue()).data;
         int betsCount;
         if (ui != null) {
            betsCount = ui.getCalculatedItems();
         } else {
            betsCount = 0;
         }

         // Launched in GlobalScope, so notifyTotals returns before the update runs.
         kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PellaDexUpdateLambda(this, totalPrice, betsCount, conflictedMarkets, null, 8));
      }

   }

   public final Object submit(PellaDexUI ui, kotlin.coroutines.Continuation continuation) {
      ui.setSelections(new ArrayList());
      ui.getSelections().addAll(this.selections);
      this.state.emit(new SuccessState(ui, false), continuation);
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      return kotlin.Unit.INSTANCE;
   }
}
