/*
 * Holds a ConstraintLayout root with a Group, a child view and a text view. The two constructors
 * differ only in argument order, and that order decides the variant recorded (1 or 0).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupedTextBinding implements ViewBinding {
  // Tells which layout this shared binding was created for.
  public final int variant;
  public final ConstraintLayout rootView;
  public final Group group;
  public final View childView;
  public final TextView textView;

  public GroupedTextBinding(ConstraintLayout rootView, Group group, View childView, TextView textView) {
    variant = 1;
    this.rootView = rootView;
    this.group = group;
    this.childView = childView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * A call passing a TextView as both the third and fourth argument fits this and the other
   * constructor equally well, so it will not compile without a cast that picks one.
   */
  public GroupedTextBinding(ConstraintLayout rootView, Group group, TextView textView, View childView) {
    variant = 0;
    this.rootView = rootView;
    this.group = group;
    this.textView = textView;
    this.childView = childView;
  }
}
