/*
 * Holds one set of view fields that two constructors fill from two different layouts, with variant
 * 0 or 1 marking which. The first maps a list panel with an arrow, a result image, a list, four
 * texts, a button and dividers. The second maps a row with groups, a guideline, winner images,
 * texts and an action view onto the same fields. Many fields are typed View or TextView, so what
 * they hold depends on variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  // Identifies which constructor created this binding.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView iconArrow;

  public final ImageView imageResult;

  public final View imageView;

  public final View listView;

  public final TextView textViewDescription;

  public final TextView textViewFooter;

  public final TextView textViewOdd;

  public final TextView textViewResult;

  public final View odd;

  public final TextView tvCount;

  public final View tvInfo;

  public final View tvPerSeat;

  public final View bottomDivider;

  public ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconArrow,
      @NonNull ImageView imageResult, @NonNull ImageView imageView,
      @NonNull RecyclerView listView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewFooter, @NonNull TextView textViewOdd, @NonNull TextView textViewResult,
      @NonNull Button odd, @NonNull TextView tvCount, @NonNull TextView tvInfo,
      @NonNull View tvPerSeat, @NonNull View bottomDivider) {
    // In this variant listView holds a RecyclerView and odd holds a Button, so a caller should
    // cast them to those types only after checking that variant is 0.
    this.variant = 0;
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.imageResult = imageResult;
    this.imageView = imageView;
    this.listView = listView;
    this.textViewDescription = textViewDescription;
    this.textViewFooter = textViewFooter;
    this.textViewOdd = textViewOdd;
    this.textViewResult = textViewResult;
    this.odd = odd;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvPerSeat = tvPerSeat;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both variants return rootView; variant matters only for what the other fields contain.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull ImageView imageWinner,
      @NonNull ImageView setWinnerImg, @NonNull Group groupIndex,
      @NonNull TextView textViewEvent, @NonNull TextView textViewOdd,
      @NonNull TextView textViewTicketCopy, @NonNull TextView textViewPayinEventCopy,
      @NonNull TextView labelText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull View actionButton) {
    this.variant = 1;
    this.rootView = rootView;
    // Fields are reused by position, not by name: group lands in imageView, guideline in listView
    // and groupIndex in tvInfo, so for variant 1 listView is a Guideline, not a list.
    this.imageView = group;
    this.listView = guideline;
    this.iconArrow = imageWinner;
    this.imageResult = setWinnerImg;
    this.tvInfo = groupIndex;
    this.textViewDescription = textViewEvent;
    // Text fields shift too: textViewOdd goes to textViewFooter, textViewTicketCopy to textViewOdd
    // and labelText to tvCount.
    this.textViewFooter = textViewOdd;
    this.textViewOdd = textViewTicketCopy;
    this.textViewResult = textViewPayinEventCopy;
    this.tvCount = labelText;
    this.tvPerSeat = topDivider;
    this.bottomDivider = bottomDivider;
    this.odd = actionButton;
  }
}
