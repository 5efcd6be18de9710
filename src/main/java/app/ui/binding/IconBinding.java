/*
 * Pairs a constraint-layout root with one AppCompat image view as a view binding, built only
 * through its constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageButtonRegionShowHide;

  public IconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageButtonRegionShowHide) {
    this.rootView = rootView;
    this.imageButtonRegionShowHide = imageButtonRegionShowHide;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot returns the layout, so the image is reached only through its own field.
    return rootView;
  }

}
