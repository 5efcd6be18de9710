package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A menu row's binding: its layout, icon and name. layoutType tells which layout the caller looked the views up
 * in (9: row_other_bottom_bar_item, the expanded bottom bar's item); no lookup takes place here.
 */
public final class MenuItemBinding implements ViewBinding {
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueText;

  public MenuItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
      @NonNull TextView valueText, int layoutType) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.valueText = valueText;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
