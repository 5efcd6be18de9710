/*
 * Backs a RecyclerView list of boost rows with two row kinds: real BraraTroEventUI entries and
 * placeholder rows for every other item. The ListAdapter diffs submitted lists with a shared
 * UiItemDiffCallback, getItemViewType picks the kind, and onCreateViewHolder inflates the matching
 * layout. It then checks every view the layout must contain through requireChild and packs them
 * into a binding for the holder. onBindViewHolder casts the holder to BraraTroViewHolder and hands
 * it the item, so each holder fills its own views. The compact flag is kept on the adapter so
 * holders can read it while binding.
 */
package app.eventrow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.room.model.BraraTroEventUI;
import be.evvaria.meridianbet.core.room.model.BraraTroUI;

import app.ui.binding.AccountBinding;
import app.ui.binding.BraraTroItemBinding2;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

import app.ui.util.ViewInflater;

import app.donation.ui.UiItemDiffCallback;

import kotlin.jvm.functions.Function1;

/**
 * Bet boost adapter
 */
public final class BraraTroAdapter extends ListAdapter {

  /**
   * One static diff callback is shared by every instance of this adapter; the constructor argument
   * is passed through as given.
   */
  public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(9);

  /**
   * Read by BraraTroPlaceholderViewHolder during bind to hide header views and narrow the card, so
   * it is fixed for the adapter's lifetime.
   */
  public final boolean compact;
  public final Function1 onItemClick;
  public int selectedIndex;

  /**
   * The click callback is only stored here; the adapter is passed to each holder, which can reach
   * it through the public field.
   */
  public BraraTroAdapter(boolean compact, Function1 onItemClick) {
    super(DIFF_CALLBACK);
    this.compact = compact;
    this.onItemClick = onItemClick;
  }

  @Override
  public int getItemViewType(int position) {
    // View type 0 is only for BraraTroEventUI; every other item, including placeholders, maps to
    // type 1.
    return getItem(position) instanceof BraraTroEventUI ? 0 : 1;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The real row needs about thirty views, while the placeholder layout needs only the skeleton
    // rows that get animated.
    if(viewType == 0) {
      // attachToRoot is false because RecyclerView attaches the returned item view itself;
      // attaching it here as well would add it to the parent twice.
      View view = ViewInflater.inflate(parent, R.layout.row_braratro_item, parent, false);
      // Lookups whose result is discarded still fail fast through requireChild, so a layout
      // missing any of these views throws when the holder is created, not later when it is bound.
      requireChild(view, R.id.bottom_layout);
      MaterialCardView cardview = requireChild(view, R.id.cardview);
      requireChild(view, R.id.constraint_layout);
      ConstraintLayout contentLayout = requireChild(view, R.id.content_layout);
      Group rivalsGroup = requireChild(view, R.id.group_rivals);
      Group singleEventTagGroup = requireChild(view, R.id.group_single_event_tag);
      ImageView imageBoostIcon = requireChild(view, R.id.image_boost_icon);
      requireChild(view, R.id.image_icon_bet_boos);
      requireChild(view, R.id.image_view_circle);
      requireChild(view, R.id.image_view_circle_2);
      requireChild(view, R.id.image_view_circle_3);
      requireChild(view, R.id.image_view_circle_4);
      requireChild(view, R.id.image_view_circle_5);
      requireChild(view, R.id.image_view_sport_icon);
      ImageView imageViewSportIconReal = requireChild(view, R.id.image_view_sport_icon_real);
      ImageView imageViewSuperBoost = requireChild(view, R.id.image_view_super_boost);
      Group selection1Group = requireChild(view, R.id.selection_1_group);
      Group selection2Group = requireChild(view, R.id.selection_2_group);
      Group selection3Group = requireChild(view, R.id.selection_3_group);
      Group selection4Group = requireChild(view, R.id.selection_4_group);
      Group selection5Group = requireChild(view, R.id.selection_5_group);
      View separator1 = requireChild(view, R.id.separator_1);
      View separator2 = requireChild(view, R.id.separator_2);
      View separator3 = requireChild(view, R.id.separator_3);
      View separator4 = requireChild(view, R.id.separator_4);
      View separator5 = requireChild(view, R.id.separator_5);
      TextView textViewItem = requireChild(view, R.id.text_view_item);
      TextView textViewItem2 = requireChild(view, R.id.text_view_item_2);
      TextView textViewItem3 = requireChild(view, R.id.text_view_item_3);
      TextView textViewItem4 = requireChild(view, R.id.text_view_item_4);
      TextView textViewItem5 = requireChild(view, R.id.text_view_item_5);
      TextView textViewNewPrice = requireChild(view, R.id.text_view_new_price);
      TextView textViewOldPrice = requireChild(view, R.id.text_view_old_price);
      TextView textViewSingleEventTag = requireChild(view, R.id.text_view_single_event_tag);
      TextView textViewTime = requireChild(view, R.id.text_view_time);
      TextView textViewTitle = requireChild(view, R.id.text_view_title);
      View viewSelection = requireChild(view, R.id.view_selection);
      // The inflated root is cast to ConstraintLayout, so the layout's top element must be one, or
      // this throws ClassCastException.
      BraraTroItemBinding2 itemBinding = new BraraTroItemBinding2((ConstraintLayout) view, cardview, contentLayout,
          rivalsGroup, singleEventTagGroup, imageBoostIcon, imageViewSportIconReal, imageViewSuperBoost,
          selection1Group, selection2Group, selection3Group, selection4Group, selection5Group,
          separator1, separator2, separator3, separator4, separator5,
          textViewItem, textViewItem2, textViewItem3, textViewItem4, textViewItem5,
          textViewNewPrice, textViewOldPrice, textViewSingleEventTag, textViewTime, textViewTitle,
          viewSelection);
      return new BraraTroViewHolder2(this, itemBinding);
    } else {
      // Reached for any view type other than 0, which getItemViewType produces for every non-event
      // item.
      View view = ViewInflater.inflate(parent, R.layout.row_braratro_item_placeholder, parent, false);
      MaterialCardView cardview = requireChild(view, R.id.cardview);
      requireChild(view, R.id.constraint_layout);
      Group headerGroup = requireChild(view, R.id.group_header);
      View sportIcon = requireChild(view, R.id.image_view_sport_icon);
      View row1 = requireChild(view, R.id.row_1);
      View row2 = requireChild(view, R.id.row_2);
      View row3 = requireChild(view, R.id.row_3);
      View row4 = requireChild(view, R.id.row_4);
      View separator5 = requireChild(view, R.id.separator_5);
      View textViewTime = requireChild(view, R.id.text_view_time);
      View textViewTitle = requireChild(view, R.id.text_view_title);
      View viewSelection = requireChild(view, R.id.view_selection);
      // The placeholder binding shares its field layout with other screens; it takes the root plus
      // the eleven views found above, in this order.
      AccountBinding placeholderBinding = new AccountBinding((ConstraintLayout) view, cardview, headerGroup,
          sportIcon, row1, row2, row3, row4, separator5, textViewTime, textViewTitle, viewSelection);
      return new BraraTroPlaceholderViewHolder(this, placeholderBinding);
    }
  }

  /**
   * Relies on every holder being a BraraTroViewHolder and every item a BraraTroUI; either mismatch
   * throws ClassCastException.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((BraraTroViewHolder) holder).bind((BraraTroUI) getItem(position));
  }

  // Finds a view the layout must contain; a missing one is reported by its resource name.
  private static <T extends View> T requireChild(View root, int id) {
    // Searches the descendants of root for the id and returns null when none matches, which the
    // check below turns into an exception.
    T child = ViewBindings.findChildViewById(root, id);
    if(child == null) {
      // The message carries the full resource name, for example a missing card reports its
      // package-qualified id name such as ":id/cardview" after the package, which locates the
      // faulty layout.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
      throw new NullPointerException(message);
    }
    return child;
  }
}
