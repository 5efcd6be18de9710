/*
 * Holds a constraint-layout root, an image, a text and two plain views, with a variant number
 * chosen by whoever calls the constructor. The binding is built only by passing already-found
 * views to that constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoViewRowBinding implements ViewBinding {
  // Identifies which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  public TwoViewRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull View topView, @NonNull View bottomView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 and every other value return rootView, so the number does not affect the root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
