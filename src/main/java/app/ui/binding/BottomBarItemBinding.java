/*
 * Binds the four child views of a bottom-bar item layout. bind looks them up in order inside a
 * labelled block, leaves the block at the first missing view and then throws with that view's
 * resource name. Only a complete set reaches the constructor. There is no inflate method, so the
 * item view must already exist when bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_bottom_bar_item (BottomBarItemWidget): the item's icon and name, its "more" mark and the
 * yellow line under the selected item.
 */
public final class BottomBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBottomMore;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewYellowLine;

  @NonNull
  public final TextView textViewMenuItemName;

  private BottomBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewBottomMore,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewYellowLine,
      @NonNull TextView textViewMenuItemName) {
    this.rootView = rootView;
    this.imageViewBottomMore = imageViewBottomMore;
    this.imageViewIcon = imageViewIcon;
    this.imageViewYellowLine = imageViewYellowLine;
    this.textViewMenuItemName = textViewMenuItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup also assigns id, so after a break id still holds the id that was not found; the
    // break skips the constructor and falls through to the throw.
    missingId: {
      ImageView imageViewBottomMore;
      if ((imageViewBottomMore = ViewBindings.findChildViewById(rootView, id = R.id.image_view_bottom_more)) == null) {
        break missingId;
      }
      ImageView imageViewIcon;
      if ((imageViewIcon = ViewBindings.findChildViewById(rootView, id = R.id.image_view_icon)) == null) {
        break missingId;
      }
      ImageView imageViewYellowLine;
      if ((imageViewYellowLine = ViewBindings.findChildViewById(rootView, id = R.id.image_view_yellow_line)) == null) {
        break missingId;
      }
      TextView textViewMenuItemName;
      if ((textViewMenuItemName = ViewBindings.findChildViewById(rootView, id = R.id.text_view_menu_item_name)) == null) {
        break missingId;
      }
      // The given view must itself be the ConstraintLayout root.
      return new BottomBarItemBinding((ConstraintLayout) rootView, imageViewBottomMore, imageViewIcon,
          imageViewYellowLine, textViewMenuItemName);
    }
    // The local missingId shares its name with the block label; labels and variables live in
    // separate namespaces, so both are valid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
