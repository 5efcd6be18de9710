/*
 * Click listener for player market rows: it forwards a tap to the owning holder's
 * emitMarketSelection with the group it was built for, and the kind value picks a switch branch.
 */
package app.betting.actions;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;

public final class PlayerMarketClickListener implements View.OnClickListener {
   public final int kind;
   public final PlayerMarketHolder owner;
   public final SelectionPlayerMarketGroupUI ui;

   public PlayerMarketClickListener(PlayerMarketHolder owner, SelectionPlayerMarketGroupUI ui, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.ui = ui;
   }

   @Override
   public final void onClick(View view) {
      // PlayerMarketHolder passes kind 0 for the title text and 1 for the icon; both branches make
      // the same call.
      switch (this.kind) {
         case 0:
            this.owner.emitMarketSelection(this.ui);
            return;
         default:
            this.owner.emitMarketSelection(this.ui);
      }
   }
}
