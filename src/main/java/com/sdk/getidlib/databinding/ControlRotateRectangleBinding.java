/*
 * Gives typed access to the control_rotate_rectangle layout: a ConstraintLayout root with two
 * image buttons, btnRectLandscape and btnRectPortrait. inflate builds the tree and passes it to
 * bind. bind checks the landscape button first, then the portrait button, and creates the binding
 * only when both exist; otherwise it throws, naming the missing id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class ControlRotateRectangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRectLandscape;

  @NonNull
  public final AppCompatImageButton btnRectPortrait;

  /**
   * Private, so the only way to get an instance is through bind, which passes both buttons
   * non-null.
   */
  private ControlRotateRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnRectLandscape,
      @NonNull AppCompatImageButton btnRectPortrait) {
    this.rootView = rootView;
    this.btnRectLandscape = btnRectLandscape;
    this.btnRectPortrait = btnRectPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlRotateRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlRotateRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with the parent's layout parameters and added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.control_rotate_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlRotateRectangleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // A break from this block reaches the throw with id set to whichever button lookup failed.
    missingId: {
      id = R.id.btnRectLandscape;
      AppCompatImageButton btnRectLandscape = ViewBindings.findChildViewById(rootView, id);
      if (btnRectLandscape == null) {
        break missingId;
      }

      // Reached only if the landscape button was found, so when both buttons are missing the error
      // names only btnRectLandscape.
      id = R.id.btnRectPortrait;
      AppCompatImageButton btnRectPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnRectPortrait == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a ConstraintLayout; anything else
      // fails with a ClassCastException.
      return new ControlRotateRectangleBinding((ConstraintLayout) rootView, btnRectLandscape,
          btnRectPortrait);
    }
    // getResourceName converts the stored id into its full resource name, so the message shows a
    // readable name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
