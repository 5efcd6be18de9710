/*
 * Binds a constraint layout with a label text and two plain views, offering two constructors that
 * differ only in argument order. The variant field records which one ran, 0 for label first and 1
 * for label last, while rootLayout holds the same object as rootView under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelDividerBinding implements ViewBinding {
  // Identifies which constructor created this binding.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView labelText;

  // The name the braratro game name rows (BraratroGameNameViewHolder) read.
  public final ConstraintLayout rootLayout;

  public LabelDividerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull View firstView, @NonNull View secondView) {
    this.variant = 0;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.labelText = labelText;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both variants return rootView, so the recorded argument order never changes what getRoot
    // gives.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public LabelDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull TextView labelText) {
    // Fields end up filled the same way as in the other constructor; only variant tells them
    // apart, for example (root, a, b, label) yields variant 1 with labelText set to label.
    this.variant = 1;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.labelText = labelText;
  }

}
