/*
 * Profile menu popup tied to an activity. The constructor inflates the dialog_profile layout into
 * view with no parent, and keeps the callback that ProfileMenuClickListener sends menu events to.
 */
package app.eventselection;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.base.BaseActivity;
import app.ui.base.OtpReceiverCallback;
import app.format.NameResolver;

import co.codemind.meridianbet.pe.R;

import databinding.DialogProfileBinding;

public final class ProfileMenuPopup extends PopupWindow {
   public DialogProfileBinding binding;
   public final BaseActivity anchor;
   public final OtpReceiverCallback listener;
   public final View view;

   public ProfileMenuPopup(BaseActivity anchor, OtpReceiverCallback listener) {
      super(anchor);
      this.anchor = anchor;
      this.listener = listener;
      this.view = anchor.getLayoutInflater().inflate(R.layout.dialog_profile, null);
      NameResolver nameResolver = NameResolver.instance;
   }
}
