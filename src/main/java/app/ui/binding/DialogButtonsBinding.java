/*
 * Gives typed access to a dialog with two buttons and a message text under a constraint-layout
 * root; the constructor stores the caller's views and variant unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView messageText;

  public DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextView messageText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Case 0 and the default branch both return rootView, so any variant, negative ones included,
    // gives the same root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
