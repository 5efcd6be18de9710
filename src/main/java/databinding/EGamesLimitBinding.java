/*
 * Binds the widget_egames_limit layout: a ConstraintLayout with increase, pending and reset
 * buttons, a progress bar, and the current limit label and value. inflate builds the tree without
 * attaching it, attaches it only when asked and passes the root to bind. bind finds the six
 * children in a fixed order and stops at the first one missing, reporting its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of widget_egames_limit (LanteMexWidget: the weekly e-games deposit limit and its
 * increase, pending and reset actions).
 */
public final class EGamesLimitBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final Button buttonIncrase;
  public final Button buttonPending;
  public final Button buttonReset;
  public final ProgressBar progressBar;
  public final TextView textViewCurrentlyLimit;
  public final TextView textViewCurrentlyLimitValue;

  /**
   * Takes views that have already been found; the bind path is the one that checks none of them is
   * null.
   */
  public EGamesLimitBinding(ConstraintLayout rootView, Button buttonIncrase, Button buttonPending,
      Button buttonReset, ProgressBar progressBar, TextView textViewCurrentlyLimit,
      TextView textViewCurrentlyLimitValue) {
    this.rootView = rootView;
    this.buttonIncrase = buttonIncrase;
    this.buttonPending = buttonPending;
    this.buttonReset = buttonReset;
    this.progressBar = progressBar;
    this.textViewCurrentlyLimit = textViewCurrentlyLimit;
    this.textViewCurrentlyLimitValue = textViewCurrentlyLimitValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EGamesLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the layout root rather than the parent; the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.widget_egames_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EGamesLimitBinding bind(View root) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, with id still
    // holding the id that was looked for. The local String missingId below does not clash with the
    // label, because Java keeps labels and variables apart.
    missingId: {
      id = R.id.button_incrase;
      Button buttonIncrase = ViewBindings.findChildViewById(root, id);
      if (buttonIncrase == null) {
        break missingId;
      }
      id = R.id.button_pending;
      Button buttonPending = ViewBindings.findChildViewById(root, id);
      if (buttonPending == null) {
        break missingId;
      }
      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(root, id);
      if (buttonReset == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.text_view_currently_limit;
      TextView textViewCurrentlyLimit = ViewBindings.findChildViewById(root, id);
      if (textViewCurrentlyLimit == null) {
        break missingId;
      }
      id = R.id.text_view_currently_limit_value;
      TextView textViewCurrentlyLimitValue = ViewBindings.findChildViewById(root, id);
      if (textViewCurrentlyLimitValue == null) {
        break missingId;
      }
      // Reached only when all six lookups found a view; the cast assumes the layout root is a
      // ConstraintLayout.
      return new EGamesLimitBinding((ConstraintLayout) root, buttonIncrase, buttonPending, buttonReset,
          progressBar, textViewCurrentlyLimit, textViewCurrentlyLimitValue);
    }
    // getResourceName gives the full name, for example package:id/progress_bar when the progress
    // bar is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
