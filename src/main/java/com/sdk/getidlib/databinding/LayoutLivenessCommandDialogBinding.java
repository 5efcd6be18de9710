/*
 * Binds the liveness command dialog layout, whose root is a FrameLayout, to typed references to
 * its image, text and constraint-container views. The inflate methods inflate the layout and hand
 * the new root to bind, and bind can also be called on a root inflated elsewhere. Either way an
 * instance exists only once every one of the three views has been found; otherwise bind throws.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutLivenessCommandDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommand;

  @NonNull
  public final ConstraintLayout livenessCommandDialogConstraint;

  @NonNull
  public final AppCompatTextView tvCommand;

  /**
   * Private, so instances come only from bind, which passes in views it has already found to be
   * non-null.
   */
  private LayoutLivenessCommandDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCommand,
      @NonNull ConstraintLayout livenessCommandDialogConstraint,
      @NonNull AppCompatTextView tvCommand) {
    this.rootView = rootView;
    this.ivCommand = ivCommand;
    this.livenessCommandDialogConstraint = livenessCommandDialogConstraint;
    this.tvCommand = tvCommand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessCommandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessCommandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent while attaching stays under attachToParent. attachToParent set to true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_liveness_command_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessCommandDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ivCommand;
      AppCompatImageView ivCommand = ViewBindings.findChildViewById(rootView, id);
      if (ivCommand == null) {
        break missingId;
      }

      id = R.id.livenessCommandDialogConstraint;
      ConstraintLayout livenessCommandDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessCommandDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvCommand;
      AppCompatTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when all
      // three children were found.
      return new LayoutLivenessCommandDialogBinding((FrameLayout) rootView, ivCommand,
          livenessCommandDialogConstraint, tvCommand);
    }
    // Example: if ivCommand is found but tvCommand is not, id still holds R.id.tvCommand and the
    // message ends with its full resource name, in the form package:id/tvCommand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
