/*
 * Holds typed references to the views of the sending-data layout. inflate builds the tree from its
 * resource and passes the root to bind. bind requires an ivAnim child and a tvSending child and
 * throws if either is absent. The root ConstraintLayout is stored as both rootView and clSending.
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

public final class LayoutSendingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSending;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatTextView tvSending;

  private LayoutSendingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSending, @NonNull AppCompatImageView ivAnim,
      @NonNull AppCompatTextView tvSending) {
    this.rootView = rootView;
    this.clSending = clSending;
    this.ivAnim = ivAnim;
    this.tvSending = tvSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sending_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendingDataBinding bind(@NonNull View rootView) {
    ConstraintLayout clSending = (ConstraintLayout) rootView;
    int id;
    // Lookups run in field order and id is set before each one, so a break leaves id pointing at
    // the first missing view. The exception after the block reports that ID's resource name.
    missingId: {
      id = R.id.ivAnim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tvSending;
      AppCompatTextView tvSending = ViewBindings.findChildViewById(rootView, id);
      if (tvSending == null) {
        break missingId;
      }

      return new LayoutSendingDataBinding((ConstraintLayout) rootView, clSending, ivAnim,
          tvSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
