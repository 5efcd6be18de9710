/*
 * Holds a root ConstraintLayout, an inner layout and two plain views, all set directly through the
 * constructor with no inflating or id lookup of its own; getRoot returns rootView whatever the
 * variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPairBinding implements ViewBinding {
  // Tells which layout this binding was built from
  public final int variant;

  public final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final View view;

  public final View view2;

  /**
   * Stores the arguments as given without checks, so a null argument leaves that field null.
   */
  public LayoutPairBinding(ConstraintLayout rootView, ConstraintLayout layout,
      View view, View view2, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.layout = layout;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView, so the variant only records where the binding came from.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
