/*
 * Binds a category header row in the navigation list: the category title, an optional
 * favourite-league count, an arrow for the collapsed or open state, and a click listener on the
 * button view. Any model that is not a NavigationHeaderUI returns early and leaves the row as it
 * was.
 */
package ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

import app.ui.binding.MultiLayoutBinding;

import app.ui.util.ViewUtilsKt2;

public final class NavigationHeaderViewHolder extends NavigationViewHolder {

  public final NavigationAdapter adapter;
  public final MultiLayoutBinding binding;

  public NavigationHeaderViewHolder(NavigationAdapter navigationAdapter,
                                    MultiLayoutBinding mergeRowBinding) {
    super(mergeRowBinding);
    this.adapter = navigationAdapter;
    this.binding = mergeRowBinding;
  }

  @Override
  public void bind(NavigationUI navigationUI) {
    if (!(navigationUI instanceof NavigationHeaderUI headerUI)) {
      return;
    }
    MultiLayoutBinding multiLayoutBinding = this.binding;
    TextView headerView = (TextView) multiLayoutBinding.headerView;
    TextView titleView = multiLayoutBinding.titleView;
    headerView.setText(headerUI.getCategoryTitle());
    // The count view is gone when the count is null, so the text set on the next line is shown
    // only when a count exists.
    ViewUtilsKt2.setVisibleOrGone(titleView, headerUI.getCountFavoriteLeagues() != null);
    titleView.setText(String.valueOf(headerUI.getCountFavoriteLeagues()));
    ((ImageView) multiLayoutBinding.iconView).setImageResource(headerUI.getCollapsed() ? R.drawable.ic_arrow_sidebar_close : R.drawable.ic_arrow_sidebar_open);
    ((ConstraintLayout) multiLayoutBinding.buttonView).setOnClickListener(
        new LeftMenuClickListener(this.adapter, navigationUI, 0));
  }
}
