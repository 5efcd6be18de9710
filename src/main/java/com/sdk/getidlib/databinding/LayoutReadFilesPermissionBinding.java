/*
 * Binds the read-files-permission layout's views into typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by ID and
 * either returns a binding holding all of them or throws, naming the first one it could not find.
 * The root ConstraintLayout is stored twice, as rootView for getRoot and as clReadPermission, so
 * both fields refer to the same object.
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

public final class LayoutReadFilesPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReadPermission;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivPb;

  @NonNull
  public final AppCompatButton tvGoToSettings;

  @NonNull
  public final AppCompatTextView tvPermision;

  @NonNull
  public final AppCompatTextView tvPermissionDescription;

  private LayoutReadFilesPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReadPermission, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivPb, @NonNull AppCompatButton tvGoToSettings,
      @NonNull AppCompatTextView tvPermision, @NonNull AppCompatTextView tvPermissionDescription) {
    this.rootView = rootView;
    this.clReadPermission = clReadPermission;
    this.ivError = ivError;
    this.ivPb = ivPb;
    this.tvGoToSettings = tvGoToSettings;
    this.tvPermision = tvPermision;
    this.tvPermissionDescription = tvPermissionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadFilesPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadFilesPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the inflater
    // never attaches it; addView below does that. attachToParent may only be true when parent is
    // non-null.
    View root = inflater.inflate(R.layout.layout_read_files_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadFilesPermissionBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException before any lookup runs.
    ConstraintLayout clReadPermission = (ConstraintLayout) rootView;
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the missing view. For
    // example, if ivPb is absent the block stops at R.id.iv_pb, and the exception reports that
    // resource name.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      AppCompatImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.tvGoToSettings;
      AppCompatButton tvGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSettings == null) {
        break missingId;
      }

      id = R.id.tvPermision;
      AppCompatTextView tvPermision = ViewBindings.findChildViewById(rootView, id);
      if (tvPermision == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      AppCompatTextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      return new LayoutReadFilesPermissionBinding((ConstraintLayout) rootView, clReadPermission,
          ivError, ivPb, tvGoToSettings, tvPermision, tvPermissionDescription);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
