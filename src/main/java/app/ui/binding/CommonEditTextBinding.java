/*
 * Inflates common_edit_text into a CommonEditText and exposes its edit field, error message text
 * and name text. Unlike the other inflate methods, it adds the root to parent at once, so the
 * widget already holds its content when inflate returns. Each child is looked up by id, and the
 * first one not found stops the lookup and raises an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

import co.codemind.meridianbet.pe.R;

public final class CommonEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SharedCustomEditText2 customEditText;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final TextView nameView;

  public CommonEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull SharedCustomEditText2 customEditText, @NonNull TextView errorMessageView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.errorMessageView = errorMessageView;
    this.nameView = nameView;
  }

  @NonNull
  public static CommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull CommonEditText parent) {
    View root = inflater.inflate(R.layout.common_edit_text, parent, false);
    // Inflating with false and then calling addView applies parent's layout params and makes root
    // parent's child; each call inflates a new root, so calling inflate twice on one parent adds
    // two copies.
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.custom_edit_text;
      SharedCustomEditText2 customEditText = ViewBindings.findChildViewById(root, id);
      if (customEditText == null) {
        break missingId;
      }
      // The cast runs only after the first lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.text_view_error_message;
      TextView errorMessageView = ViewBindings.findChildViewById(root, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView nameView = ViewBindings.findChildViewById(root, id);
      if (nameView == null) {
        break missingId;
      }

      return new CommonEditTextBinding(rootView, customEditText, errorMessageView, nameView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
