/*
 * Binds the layout_critical_error layout. Its root ConstraintLayout is exposed both through
 * getRoot and as clError, next to two image views and three text views found beneath it. The
 * inflate overloads build the tree and pass it to bind. bind resolves the five child views in
 * order and throws a NullPointerException that names the first id it cannot find.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutCriticalErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final AppCompatImageView ivCrError;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final AppCompatTextView tvCrError;

  @NonNull
  public final AppCompatTextView tvCriticalErrorDescription;

  @NonNull
  public final AppCompatTextView tvOk;

  private LayoutCriticalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clError, @NonNull AppCompatImageView ivCrError,
      @NonNull AppCompatImageView ivOk, @NonNull AppCompatTextView tvCrError,
      @NonNull AppCompatTextView tvCriticalErrorDescription, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.clError = clError;
    this.ivCrError = ivCrError;
    this.ivOk = ivOk;
    this.tvCrError = tvCrError;
    this.tvCriticalErrorDescription = tvCriticalErrorDescription;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCriticalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCriticalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_critical_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCriticalErrorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // No lookup is done for clError: the root itself is cast and reused, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout clError = (ConstraintLayout) rootView;

      // Child lookups start here; with ivCrError and ivOk present but tvCrError absent, id is
      // R.id.tvCrError when control leaves the block.
      id = R.id.ivCrError;
      AppCompatImageView ivCrError = ViewBindings.findChildViewById(rootView, id);
      if (ivCrError == null) {
        break missingId;
      }

      id = R.id.ivOk;
      AppCompatImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvCrError;
      AppCompatTextView tvCrError = ViewBindings.findChildViewById(rootView, id);
      if (tvCrError == null) {
        break missingId;
      }

      id = R.id.tvCriticalErrorDescription;
      AppCompatTextView tvCriticalErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCriticalErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as clError, so both fields refer to one
      // view.
      return new LayoutCriticalErrorBinding((ConstraintLayout) rootView, clError, ivCrError, ivOk,
          tvCrError, tvCriticalErrorDescription, tvOk);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
