package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.header.databinding.AccountTypeRowBinding;

/**
 * Holds three included rows, each wrapped in its own AccountTypeRowBinding; no factory method is
 * shown.
 */
public final class ThreeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AccountTypeRowBinding firstItem;
  public final AccountTypeRowBinding secondItem;
  public final AccountTypeRowBinding thirdItem;

  public ThreeItemBinding(ConstraintLayout rootView, AccountTypeRowBinding firstItem,
      AccountTypeRowBinding secondItem, AccountTypeRowBinding thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
