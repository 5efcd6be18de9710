/*
 * Wraps the divider's ConstraintLayout root and its one label, built either through the public
 * constructor or through bind. bind finds the label below the root and throws a
 * NullPointerException naming text_view_or when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of the included "or" divider: a line on each side of one label.
 */
public final class OrDividerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textView;

  public OrDividerBinding(ConstraintLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static OrDividerBinding bind(View rootView) {
    int id = R.id.text_view_or;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new OrDividerBinding((ConstraintLayout) rootView, textView);
  }
}
