/*
 * Holds a constraint-layout root and one inner constraint layout as a view binding. getRoot hands
 * back the root, and callers reach the inner layout through content directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  public DualLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
