/*
 * Pairs a constraint-layout root with one content view; getRoot returns rootView whether variant
 * is 0, 1 or any other value.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentWrapperBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View contentView;

  public ContentWrapperBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView,
      int variant) {
    // variant is stored as given, with no range check.
    this.variant = variant;
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
