/*
 * Binds the consent widget's root to its two children. bind looks up the confirm button, then the
 * description text, by id under the given root, and stops at the first one it cannot find with a
 * NullPointerException naming that id. Otherwise it wraps both with the root, which must be a
 * ConstraintLayout, and getRoot gives that root back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/** Binding for widget_accept_cookie (AcceptCookieWidget): the consent text and its confirm button. */
public final class AcceptCookieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textViewDescription;

  private AcceptCookieBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonConfirm,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptCookieBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below, with id
    // still holding the id just tried.
    missingId: {
      Button buttonConfirm;
      if ((buttonConfirm = ViewBindings.findChildViewById(rootView, id = R.id.button_confirm)) == null) {
        break missingId;
      }
      TextView textViewDescription;
      if ((textViewDescription = ViewBindings.findChildViewById(rootView, id = R.id.text_view_description)) == null) {
        break missingId;
      }
      // Reached only when both views were found; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new AcceptCookieBinding((ConstraintLayout) rootView, buttonConfirm, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
