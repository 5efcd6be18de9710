/*
 * Binds a constraint-layout root and its RecyclerView child; bind wraps a view that is already
 * inflated instead of inflating one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds widget_dot_layout (DotLayout): its root and the recycler_view child. */
  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View view) {
    // view must be a ConstraintLayout, or the cast throws ClassCastException; recycler_view is
    // found with findViewById, which searches view and all its descendants.
    return new RecyclerLayoutBinding((ConstraintLayout) view,
        (RecyclerView) view.findViewById(co.codemind.meridianbet.pe.R.id.recycler_view));
  }
}
