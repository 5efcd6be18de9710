/*
 * Wraps a constraint-layout root and the custom edit text inside it as a view binding, built only
 * through its constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

public final class EditFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public final SharedCustomEditText2 editField;

  public EditFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull SharedCustomEditText2 editField) {
    this.rootView = rootView;
    this.editField = editField;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot yields the outer layout rather than the edit field, so a caller that adds getRoot()
    // to a parent adds the whole container.
    return rootView;
  }

}
