/*
 * Gives typed access to a data_check_item row: a ConstraintLayout root, a FrameLayout, error and
 * success images, a progress bar and a text label. inflate produces the tree and bind resolves the
 * five children by id in a fixed order, failing on the first absent one with a
 * NullPointerException that names it. The binding only holds references; nothing in this class
 * sets the visibility or content of these views.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class DataCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDataCheck;

  @NonNull
  public final ImageView ivErrorDataCheckItem;

  @NonNull
  public final ImageView ivSuccessDataCheckItem;

  /**
   * Typed as the platform ProgressBar, so the layout must place a ProgressBar or a subclass under
   * this id.
   */
  @NonNull
  public final ProgressBar pbDataCheckItem;

  @NonNull
  public final AppCompatTextView tvDataCheckItem;

  private DataCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDataCheck, @NonNull ImageView ivErrorDataCheckItem,
      @NonNull ImageView ivSuccessDataCheckItem, @NonNull ProgressBar pbDataCheckItem,
      @NonNull AppCompatTextView tvDataCheckItem) {
    this.rootView = rootView;
    this.flDataCheck = flDataCheck;
    this.ivErrorDataCheckItem = ivErrorDataCheckItem;
    this.ivSuccessDataCheckItem = ivSuccessDataCheckItem;
    this.pbDataCheckItem = pbDataCheckItem;
    this.tvDataCheckItem = tvDataCheckItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the explicit addView
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.data_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCheckItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // A break sends control past the return to the throw, with id still set to the lookup that
    // returned null.
    missingId: {
      id = R.id.flDataCheck;
      FrameLayout flDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (flDataCheck == null) {
        break missingId;
      }

      // The error and success images are both required, even though a single row might show only
      // one of them at a time.
      id = R.id.ivErrorDataCheckItem;
      ImageView ivErrorDataCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorDataCheckItem == null) {
        break missingId;
      }

      id = R.id.ivSuccessDataCheckItem;
      ImageView ivSuccessDataCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessDataCheckItem == null) {
        break missingId;
      }

      id = R.id.pbDataCheckItem;
      // A view with this id that is not a ProgressBar fails with a ClassCastException at this
      // assignment instead of breaking out of the block.
      ProgressBar pbDataCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (pbDataCheckItem == null) {
        break missingId;
      }

      id = R.id.tvDataCheckItem;
      AppCompatTextView tvDataCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCheckItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout to match
      // the type that getRoot returns.
      return new DataCheckItemBinding((ConstraintLayout) rootView, flDataCheck,
          ivErrorDataCheckItem, ivSuccessDataCheckItem, pbDataCheckItem, tvDataCheckItem);
    }
    // For example, if flDataCheck and both images are found but pbDataCheckItem is missing, id
    // holds that value and the message carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
