/*
 * Holds typed references to the views of the layout_document_error_dialog layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand its root to bind. bind looks up
 * six child views by id in a fixed order. It either builds the holder or throws, naming the first
 * id it could not find. Callers then read the public final fields and getRoot, and the private
 * constructor means every instance comes from bind.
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

public final class LayoutDocumentErrorDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns exactly the view that was passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout documentErrorDialogConstraint;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDocumentErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout documentErrorDialogConstraint, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivStatusDialogAccept, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvStatusDialogAccept, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.documentErrorDialogConstraint = documentErrorDialogConstraint;
    this.ivStatus = ivStatus;
    this.ivStatusDialogAccept = ivStatusDialogAccept;
    this.tvDescription = tvDescription;
    this.tvStatusDialogAccept = tvStatusDialogAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static LayoutDocumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutDocumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root to cast it to FrameLayout. The parent only supplies layout params here, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_document_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the six views is absent under rootView. Throws
   * ClassCastException if rootView is not a FrameLayout or if a found view has a different class
   * than its field.
   */
  @NonNull
  public static LayoutDocumentErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break skips the constructor and falls through to the throw below, with id still set to
    // the lookup that failed. For example, if the constraint layout and both images exist but
    // tvDescription does not, the message names tvDescription and the last two ids are never
    // checked.
    missingId: {
      id = R.id.documentErrorDialogConstraint;
      ConstraintLayout documentErrorDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialogConstraint == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusDialogAccept;
      AppCompatImageView ivStatusDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDialogAccept == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogAccept;
      AppCompatTextView tvStatusDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDialogAccept == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDocumentErrorDialogBinding((FrameLayout) rootView,
          documentErrorDialogConstraint, ivStatus, ivStatusDialogAccept, tvDescription,
          tvStatusDialogAccept, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the missing id
    // by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
