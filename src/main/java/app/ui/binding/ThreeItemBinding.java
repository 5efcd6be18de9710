/*
 * Binds an existing ConstraintLayout that contains three account type rows, wrapping each found
 * child with AccountTypeRowBinding.bind. The lookups are nested, so each runs only after the
 * previous one succeeded. id always holds the last ID tried, which lets the final throw name the
 * first missing child.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.header.databinding.AccountTypeRowBinding;

public final class ThreeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AccountTypeRowBinding itemOne;
  public final AccountTypeRowBinding itemTwo;
  public final AccountTypeRowBinding itemThree;

  public ThreeItemBinding(ConstraintLayout rootView, AccountTypeRowBinding itemOne,
      AccountTypeRowBinding itemTwo, AccountTypeRowBinding itemThree) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds widget_ticket_account_types: the cash, bonus and sport bonus rows, in that order as
   * children (tabs 0, 1 and 2).
   */
  public static ThreeItemBinding bind(View rootView) {
    // Lookup order fixes the mapping: itemOne comes from widget_account_type_bonus, itemTwo from
    // widget_account_type_sport and itemThree from widget_account_type_cash.
    int id = co.codemind.meridianbet.pe.R.id.widget_account_type_bonus;
    View itemOne = ViewBindings.findChildViewById(rootView, id);
    if (itemOne != null) {
      id = co.codemind.meridianbet.pe.R.id.widget_account_type_sport;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo != null) {
        id = co.codemind.meridianbet.pe.R.id.widget_account_type_cash;
        View itemThree = ViewBindings.findChildViewById(rootView, id);
        if (itemThree != null) {
          // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even
          // when all three rows were found.
          return new ThreeItemBinding((ConstraintLayout) rootView, AccountTypeRowBinding.bind(itemOne),
              AccountTypeRowBinding.bind(itemTwo), AccountTypeRowBinding.bind(itemThree));
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
