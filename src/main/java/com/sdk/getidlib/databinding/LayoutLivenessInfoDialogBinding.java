/*
 * Binds the liveness info dialog layout, a FrameLayout root, to typed references to its accept
 * icon, constraint container and five text views. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. bind looks up the seven views in a fixed order and builds
 * the binding only if all of them exist. The first missing one stops the lookup and is named in a
 * NullPointerException, so a caller never receives a binding with a null field.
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

public final class LayoutLivenessInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfoDialogAccept;

  @NonNull
  public final ConstraintLayout livenessInfoDialogConstraint;

  @NonNull
  public final AppCompatTextView tvFaceInFrame;

  @NonNull
  public final AppCompatTextView tvFaceIsWellLit;

  @NonNull
  public final AppCompatTextView tvInfoDialogAccept;

  @NonNull
  public final AppCompatTextView tvLivenessTitle;

  @NonNull
  public final AppCompatTextView tvOnlyYouInFrame;

  /**
   * Private, so the only way to get an instance is through bind, which has checked each of the
   * seven views before calling this.
   */
  private LayoutLivenessInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivInfoDialogAccept,
      @NonNull ConstraintLayout livenessInfoDialogConstraint,
      @NonNull AppCompatTextView tvFaceInFrame, @NonNull AppCompatTextView tvFaceIsWellLit,
      @NonNull AppCompatTextView tvInfoDialogAccept, @NonNull AppCompatTextView tvLivenessTitle,
      @NonNull AppCompatTextView tvOnlyYouInFrame) {
    this.rootView = rootView;
    this.ivInfoDialogAccept = ivInfoDialogAccept;
    this.livenessInfoDialogConstraint = livenessInfoDialogConstraint;
    this.tvFaceInFrame = tvFaceInFrame;
    this.tvFaceIsWellLit = tvFaceIsWellLit;
    this.tvInfoDialogAccept = tvInfoDialogAccept;
    this.tvLivenessTitle = tvLivenessTitle;
    this.tvOnlyYouInFrame = tvOnlyYouInFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither given a container's layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, with attach
    // forced to false. Attaching is done by the separate addView step, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_liveness_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessInfoDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The lookups run in the declared order. If several views are missing, only the earliest is
      // reported: for example, with both tvFaceInFrame and tvOnlyYouInFrame absent, the error
      // names tvFaceInFrame.
      id = R.id.ivInfoDialogAccept;
      AppCompatImageView ivInfoDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDialogAccept == null) {
        break missingId;
      }

      id = R.id.livenessInfoDialogConstraint;
      ConstraintLayout livenessInfoDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessInfoDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvFaceInFrame;
      AppCompatTextView tvFaceInFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceInFrame == null) {
        break missingId;
      }

      id = R.id.tvFaceIsWellLit;
      AppCompatTextView tvFaceIsWellLit = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceIsWellLit == null) {
        break missingId;
      }

      id = R.id.tvInfoDialogAccept;
      AppCompatTextView tvInfoDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDialogAccept == null) {
        break missingId;
      }

      id = R.id.tvLivenessTitle;
      AppCompatTextView tvLivenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyYouInFrame;
      AppCompatTextView tvOnlyYouInFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyYouInFrame == null) {
        break missingId;
      }

      // The cast is reached only after all seven lookups succeed, and it throws ClassCastException
      // if the root is not a FrameLayout.
      return new LayoutLivenessInfoDialogBinding((FrameLayout) rootView, ivInfoDialogAccept,
          livenessInfoDialogConstraint, tvFaceInFrame, tvFaceIsWellLit, tvInfoDialogAccept,
          tvLivenessTitle, tvOnlyYouInFrame);
    }
    // Example: a missing tvLivenessTitle leaves id at R.id.tvLivenessTitle, so the message reads
    // "Missing required view with ID: " followed by that id's resource name, such as
    // package:id/tvLivenessTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
