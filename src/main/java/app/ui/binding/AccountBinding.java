/*
 * Holds the views of a placeholder card as a caller passes them in; it looks nothing up itself,
 * and getRoot returns the root ConstraintLayout it was given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of row_braratro_item_placeholder, the loading card of the bet boost list
 * (BraraTroAdapter view type 1, bound by BraraTroPlaceholderViewHolder).
 */
public final class AccountBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final MaterialCardView card;
  public final Group group;
  public final View sportIcon;
  public final View row1;
  public final View row2;
  public final View row3;
  public final View row4;
  public final View separator5;
  public final View textViewTime;
  public final View textViewTitle;
  public final View viewSelection;

  /**
   * Stores each argument as given, with no null check, so a view the caller failed to find becomes
   * a null field that only fails where it is used. The caller must pass its views in the same
   * order as these twelve parameters.
   */
  public AccountBinding(ConstraintLayout root, MaterialCardView card, Group group, View sportIcon, View row1,
                        View row2, View row3, View row4, View separator5, View textViewTime, View textViewTitle,
                        View viewSelection) {
    this.root = root;
    this.card = card;
    this.group = group;
    this.sportIcon = sportIcon;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.separator5 = separator5;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewSelection = viewSelection;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
