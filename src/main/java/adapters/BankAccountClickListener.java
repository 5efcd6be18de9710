/*
 * Turns a tap on a bank account row into an event sent to the adapter's onAction callback. The
 * index fixed at construction picks the event: 0 asks to choose a document for the account, and
 * any other value selects the account.
 */
package adapters;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;

public final class BankAccountClickListener implements View.OnClickListener {
   public final int index;
   public final BankAccountUI account;
   public final BankAccountAdapter owner;

   @Override
   public final void onClick(View v) {
      switch(this.index) {
         case 0: {
            // The event carries only the account id, not the whole account, so equal ids give
            // equal events.
            this.owner.onAction.invoke(new OnChooseDocumentClick(this.account.getBankAccountId()));
            return;
         }
         default: {
            this.owner.onAction.invoke(new BankAccountSelectedEvent(this.account));
            return;
         }
      }
   }

   public BankAccountClickListener(BankAccountAdapter bankAccountAdapter, BankAccountUI bankAccountUI, int index) {
      this.index = index;
      this.owner = bankAccountAdapter;
      this.account = bankAccountUI;
   }
}
