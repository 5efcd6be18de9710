/*
 * Binds the loading error layout, whose root is a ConstraintLayout, to its cancel and try-again
 * controls, two image views and two text views. The inflate methods hand the new root to bind,
 * which looks up each child by id in a fixed order and builds the binding only when all of them
 * are present. clLoadingError is not looked up: it is the root itself, so it and getRoot() return
 * the same object and it can never be the view reported as missing.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout clLoadingError;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorDescription;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * clLoadingError.
   */
  private LayoutLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnTryAgain,
      @NonNull ConstraintLayout clLoadingError, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivPoweredby, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvErrorDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.clLoadingError = clLoadingError;
    this.ivError = ivError;
    this.ivPoweredby = ivPoweredby;
    this.tvError = tvError;
    this.tvErrorDescription = tvErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is laid out only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params, because attach is always false
    // here. A true attachToParent makes the next step call addView on parent, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in the declared order, so if btn_Cancel and tvError are both missing, only
      // btn_Cancel is reported.
      id = R.id.btn_Cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_tryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // This cast runs after the two button lookups but before the remaining four. A root that is
      // not a ConstraintLayout therefore throws ClassCastException here, unless one of the buttons
      // was already missing, in which case the missing-view error is thrown instead.
      ConstraintLayout clLoadingError = (ConstraintLayout) rootView;

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      AppCompatTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      // Both the first and the fourth arguments are this same root view.
      return new LayoutLoadingErrorBinding((ConstraintLayout) rootView, btnCancel, btnTryAgain,
          clLoadingError, ivError, ivPoweredby, tvError, tvErrorDescription);
    }
    // Example: with every view present except tvErrorDescription, id holds
    // R.id.tvErrorDescription, and the message ends with a resource name of the form
    // package:id/tvErrorDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
