/*
 * Holds typed references to the fragment_liveness layout, including two nested bindings for
 * included sub-layouts. inflate inflates the layout and hands its root to bind. bind looks up nine
 * children in a fixed order and stops at the first one missing. For the cameraPermission and
 * livenessTask children, the found view is passed on to that sub-layout's own binding class, so
 * the finished object exposes the nested views as well. The root must be a ConstraintLayout and is
 * returned by getRoot.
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

import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout;

public final class FragmentLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurredOverlayLayout blurredOverlay;

  @NonNull
  public final CameraView camera;

  /**
   * Binding of an included layout, built from the child found under R.id.cameraPermission rather
   * than a widget itself.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final ConstraintLayout clPageTitleContainer;

  @NonNull
  public final LayoutLivenessTaskDialogBinding livenessTask;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Typed only as View, so bind applies no widget type to it and any view with that ID is
   * accepted.
   */
  @NonNull
  public final View vToolbarPadding;

  @NonNull
  public final AppCompatImageView viewOverlayFrame;

  private FragmentLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurredOverlayLayout blurredOverlay, @NonNull CameraView camera,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull ConstraintLayout clPageTitleContainer,
      @NonNull LayoutLivenessTaskDialogBinding livenessTask,
      @NonNull AppCompatTextView tvPageSubtitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull View vToolbarPadding, @NonNull AppCompatImageView viewOverlayFrame) {
    this.rootView = rootView;
    this.blurredOverlay = blurredOverlay;
    this.camera = camera;
    this.cameraPermission = cameraPermission;
    this.clPageTitleContainer = clPageTitleContainer;
    this.livenessTask = livenessTask;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.vToolbarPadding = vToolbarPadding;
    this.viewOverlayFrame = viewOverlayFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so a true value needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming the view just searched for. The exception after
    // the block reports that ID; the return inside is the only success path.
    missingId: {
      id = R.id.blurredOverlay;
      BlurredOverlayLayout blurredOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurredOverlay == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      // The nested bind searches only inside the included subtree and may throw its own
      // missing-view exception. A failure can therefore surface here even though the outer lookup
      // for cameraPermission passed.
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.cl_pageTitleContainer;
      ConstraintLayout clPageTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPageTitleContainer == null) {
        break missingId;
      }

      id = R.id.livenessTask;
      View livenessTask = ViewBindings.findChildViewById(rootView, id);
      if (livenessTask == null) {
        break missingId;
      }
      // As with cameraPermission, the outer check only proves the include exists; its inner views
      // are checked by the nested bind.
      LayoutLivenessTaskDialogBinding binding_livenessTask = LayoutLivenessTaskDialogBinding.bind(livenessTask);

      id = R.id.tv_pageSubtitle;
      AppCompatTextView tvPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      id = R.id.viewOverlayFrame;
      AppCompatImageView viewOverlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayFrame == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout is rejected with
      // ClassCastException after all nine lookups succeed.
      return new FragmentLivenessBinding((ConstraintLayout) rootView, blurredOverlay, camera,
          binding_cameraPermission, clPageTitleContainer, binding_livenessTask, tvPageSubtitle,
          tvPageTitle, vToolbarPadding, viewOverlayFrame);
    }
    // Example: if camera is absent, id still holds R.id.camera, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
