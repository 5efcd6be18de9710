/*
 * Plain holder of the limit-item views: the constructor stores its seven arguments without looking
 * anything up or checking for null. getRoot returns the ConstraintLayout widened to View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;

/**
 * View binding of widget_set_limit_item; SetLimitItemWidget looks its views up itself and builds
 * this holder.
 */
public final class SetLimitItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ChooseExclusionWidget chooseTimeWidget;
  public final SharedCustomEditText2 editText;
  public final TextView textViewErrorMessage;
  public final TextView textViewHint;
  public final TextView textViewInput;
  public final TextView textViewTitle;

  /**
   * Public, with no inflate or bind, so whoever builds it must pass views that belong to the same
   * inflated item, in this parameter order.
   */
  public SetLimitItemBinding(ConstraintLayout rootView, ChooseExclusionWidget chooseTimeWidget,
      SharedCustomEditText2 editText, TextView textViewErrorMessage, TextView textViewHint,
      TextView textViewInput, TextView textViewTitle) {
    this.rootView = rootView;
    this.chooseTimeWidget = chooseTimeWidget;
    this.editText = editText;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewHint = textViewHint;
    this.textViewInput = textViewInput;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
