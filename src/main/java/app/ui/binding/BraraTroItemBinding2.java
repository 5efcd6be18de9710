/*
 * Holds the views of a bet boost card as final fields, filled through the public constructor only.
 * There is no inflate or bind, so the caller finds the views and passes them in the declared
 * order. getRoot returns the outer container, while the card, the selections area and the price
 * views sit beneath it as separate fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of row_braratro_item (bet boost card). BraraTroAdapter builds it from the layout's views in
 * layout order; BraraTroViewHolder2 reads them under the names below: the card's selection area
 * (content_layout) holds five selection groups with their text and separator, the bottom part the
 * old and new price with the selection button (view_selection) as the price container.
 */
public final class BraraTroItemBinding2 implements ViewBinding {
  /**
   * Outer layout returned by getRoot; the card is held separately in cardLayout.
   */
  public final ConstraintLayout container;
  public final MaterialCardView cardLayout;
  public final ConstraintLayout selectionsLayout;
  /** group_rivals: the boost pills (image_icon_bet_boos), shown for super boosts. */
  public final Group clBoostPills;
  /** group_single_event_tag: the compact badge (image_view_sport_icon), shown in compact cards. */
  public final Group clSuperBoost;
  public final ImageView ivArrow;
  public final ImageView ivSport;
  public final ImageView imgSuperBoost;
  /**
   * The five selection slots share a numbering: groupLinePriceN, verticalLineLongN (the first has
   * no suffix) and tvEventLinePriceN belong to the same slot, so code that handles one slot uses
   * the same index in all three sets.
   */
  public final Group groupLinePrice1;
  public final Group groupLinePrice2;
  public final Group groupLinePrice3;
  public final Group groupLinePrice4;
  public final Group groupLinePrice5;
  public final View verticalLineLong;
  public final View verticalLineLong2;
  public final View verticalLineLong3;
  public final View verticalLineLong4;
  public final View verticalLineLong5;
  public final TextView tvEventLinePrice1;
  public final TextView tvEventLinePrice2;
  public final TextView tvEventLinePrice3;
  public final TextView tvEventLinePrice4;
  public final TextView tvEventLinePrice5;
  /**
   * The new and old price are separate TextViews, so each is set on its own.
   */
  public final TextView newPrice;
  public final TextView oldPrice;
  public final TextView tvFirstSquadName;
  public final TextView countDown;
  public final TextView tvTitle;
  /**
   * Typed as plain View, so only View methods such as visibility and click listeners are reachable
   * without a cast.
   */
  public final View priceContainer;

  /**
   * Many arguments share a type, so the compiler cannot catch two swapped Groups, Views or
   * TextViews; callers must follow the parameter order exactly.
   */
  public BraraTroItemBinding2(ConstraintLayout container, MaterialCardView cardLayout, ConstraintLayout selectionsLayout,
                              Group clBoostPills, Group clSuperBoost, ImageView ivArrow, ImageView ivSport,
                              ImageView imgSuperBoost, Group groupLinePrice1, Group groupLinePrice2,
                              Group groupLinePrice3, Group groupLinePrice4, Group groupLinePrice5,
                              View verticalLineLong, View verticalLineLong2, View verticalLineLong3,
                              View verticalLineLong4, View verticalLineLong5, TextView tvEventLinePrice1,
                              TextView tvEventLinePrice2, TextView tvEventLinePrice3, TextView tvEventLinePrice4,
                              TextView tvEventLinePrice5, TextView newPrice, TextView oldPrice,
                              TextView tvFirstSquadName, TextView countDown, TextView tvTitle, View priceContainer) {
    this.container = container;
    this.cardLayout = cardLayout;
    this.selectionsLayout = selectionsLayout;
    this.clBoostPills = clBoostPills;
    this.clSuperBoost = clSuperBoost;
    this.ivArrow = ivArrow;
    this.ivSport = ivSport;
    this.imgSuperBoost = imgSuperBoost;
    this.groupLinePrice1 = groupLinePrice1;
    this.groupLinePrice2 = groupLinePrice2;
    this.groupLinePrice3 = groupLinePrice3;
    this.groupLinePrice4 = groupLinePrice4;
    this.groupLinePrice5 = groupLinePrice5;
    this.verticalLineLong = verticalLineLong;
    this.verticalLineLong2 = verticalLineLong2;
    this.verticalLineLong3 = verticalLineLong3;
    this.verticalLineLong4 = verticalLineLong4;
    this.verticalLineLong5 = verticalLineLong5;
    this.tvEventLinePrice1 = tvEventLinePrice1;
    this.tvEventLinePrice2 = tvEventLinePrice2;
    this.tvEventLinePrice3 = tvEventLinePrice3;
    this.tvEventLinePrice4 = tvEventLinePrice4;
    this.tvEventLinePrice5 = tvEventLinePrice5;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.tvFirstSquadName = tvFirstSquadName;
    this.countDown = countDown;
    this.tvTitle = tvTitle;
    this.priceContainer = priceContainer;
  }

  @Override
  public View getRoot() {
    // Returns the container, not cardLayout, so the outermost layout is the view handed out as
    // this binding's root.
    return container;
  }
}
