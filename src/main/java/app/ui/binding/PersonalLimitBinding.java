/*
 * Holds direct references to the views of one personal-limit row, so callers reach them as fields
 * instead of repeating lookups. The constructor only stores what it is given, with no lookup and
 * no null check, so whoever builds it must pass views taken from one inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/**
 * View binding of row_personal_limit_item; PersonalLimitView looks its views up itself and builds
 * this holder.
 */
public final class PersonalLimitBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View clickableView;
  public final SharedCustomEditText2 editText;
  public final Group groupLabels;
  public final TextView errorMessage;
  public final TextView hint;
  public final TextView nextLimit;
  public final TextView nextLimitValue;
  public final TextView nextStartTime;
  public final TextView nextStartTimeValue;
  public final TextView title;

  /**
   * Arguments follow the field order. Several parameters share the TextView type, so swapping two
   * of them still compiles but points each name at the wrong view.
   */
  public PersonalLimitBinding(ConstraintLayout rootView, View clickableView, SharedCustomEditText2 editText,
      Group groupLabels, TextView errorMessage, TextView hint, TextView nextLimit, TextView nextLimitValue,
      TextView nextStartTime, TextView nextStartTimeValue, TextView title) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.editText = editText;
    this.groupLabels = groupLabels;
    this.errorMessage = errorMessage;
    this.hint = hint;
    this.nextLimit = nextLimit;
    this.nextLimitValue = nextLimitValue;
    this.nextStartTime = nextStartTime;
    this.nextStartTimeValue = nextStartTimeValue;
    this.title = title;
  }

  /**
   * Declared as View, so code that needs the ConstraintLayout reads the rootView field directly.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
