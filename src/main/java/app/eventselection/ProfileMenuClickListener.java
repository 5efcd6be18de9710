/*
 * Click listener shared by the profile menu popup; the kind fixed at construction chooses which
 * ProfileDialogEvent goes to the popup's listener.
 */
package app.eventselection;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent;

public final class ProfileMenuClickListener implements View.OnClickListener {
   public final int kind;
   public final ProfileMenuPopup owner;

   public ProfileMenuClickListener(ProfileMenuPopup owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0, 1 and 2 send logout, my account and deposit, then close the popup; any other kind
      // sends notifications and leaves the popup open.
      switch (this.kind) {
         case 0:
            this.owner.listener.invoke(ProfileDialogEvent.OnLogoutButtonClicked.INSTANCE);
            this.owner.dismiss();
            return;
         case 1:
            this.owner.listener.invoke(ProfileDialogEvent.OnMyAccountClicked.INSTANCE);
            this.owner.dismiss();
            return;
         case 2:
            this.owner.listener.invoke(ProfileDialogEvent.OnDepositClicked.INSTANCE);
            this.owner.dismiss();
            return;
         default:
            this.owner.listener.invoke(ProfileDialogEvent.OnNotificationsClicked.INSTANCE);
      }
   }
}
