/*
 * Binds the liveness task dialog layout, a FrameLayout root, to its task icon, task text and
 * constraint-container views. inflate produces the root and passes it to bind, which returns a
 * binding only when all three views are present and otherwise throws, naming the first view it
 * could not find.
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

public final class LayoutLivenessTaskDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTask;

  @NonNull
  public final ConstraintLayout livenessTaskDialogConstraint;

  @NonNull
  public final AppCompatTextView tvTask;

  /**
   * Reachable only from bind, so every argument has already been checked against null.
   */
  private LayoutLivenessTaskDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTask,
      @NonNull ConstraintLayout livenessTaskDialogConstraint, @NonNull AppCompatTextView tvTask) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.livenessTaskDialogConstraint = livenessTaskDialogConstraint;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attach gives the root layout params suited to
    // parent without adding it. The explicit addView below does the attaching and dereferences
    // parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_liveness_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessTaskDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ivTask;
      AppCompatImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.livenessTaskDialogConstraint;
      ConstraintLayout livenessTaskDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessTaskDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvTask;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout; this check comes after all
      // three lookups.
      return new LayoutLivenessTaskDialogBinding((FrameLayout) rootView, ivTask,
          livenessTaskDialogConstraint, tvTask);
    }
    // Example: if only livenessTaskDialogConstraint is absent, id holds
    // R.id.livenessTaskDialogConstraint here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
