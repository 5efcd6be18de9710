package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;

/**
 * Holder whose fields are all passed in by the caller; no views are looked up and nothing is
 * checked.
 */
public final class FastRegisterRowBinding implements ViewBinding {
  // Identifies which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ItemFastRegister registerItem;

  @NonNull
  public final View dividerView;

  public FastRegisterRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ItemFastRegister registerItem,
      @NonNull View dividerView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.registerItem = registerItem;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each variant gives back the same root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
