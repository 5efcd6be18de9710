/*
 * Holds a constraint-layout root and four loosely typed slots (item1 and item2 as Object, plus
 * textView and itemView), filled by four constructors that take different view and binding types.
 * Which constructor ran decides what each slot holds, so callers must know what to cast back to.
 * The five-argument constructor fixes variant at 2, the others take it from the caller, and
 * getRoot returns rootView for every value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Depending on the constructor, this holds a View, an AppBarHeaderBinding, a RecyclerView or any
   * Object, so test it with instanceof before casting.
   */
  public final Object item1;

  public final TextView textView;

  public final View itemView;

  public final Object item2;

  public ListItemBinding(@NonNull ConstraintLayout rootView, View item1, TextView textView,
      TextView itemView, TextView item2, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.item1 = item1;
    this.textView = textView;
    this.itemView = itemView;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      case 7:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Takes item2 before textView and accepts plain Object and View types, so overload resolution
   * lands here when the static types of the arguments fit none of the narrower constructors.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, Object item1, Object item2,
      TextView textView, View itemView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.textView = textView;
    this.itemView = itemView;
  }

  public ListItemBinding(@NonNull ConstraintLayout rootView, AppBarHeaderBinding header,
      Object item2, RecyclerView itemView, TextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.item1 = header;
    this.item2 = item2;
    this.itemView = itemView;
    this.textView = textView;
  }

  public ListItemBinding(@NonNull ConstraintLayout rootView, RecyclerView item1,
      TextView textView, View item2, View itemView) {
    this.variant = 2;
    this.rootView = rootView;
    this.item1 = item1;
    this.textView = textView;
    this.item2 = item2;
    this.itemView = itemView;
  }
}
