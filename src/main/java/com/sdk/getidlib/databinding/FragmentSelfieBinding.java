/*
 * Binds the views of the selfie screen layout into one object so callers can use typed fields
 * instead of looking views up by ID. Both inflate overloads build the layout and pass its root to
 * bind. bind fetches each required view in a fixed order and wraps included sub-layouts in their
 * own binding objects. It either returns a fully filled binding or throws on the first view it
 * cannot find. Instances hold no state beyond these references, and getRoot hands back the same
 * root view that bind received.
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

import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.blink.BlinkView;
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout;

public final class FragmentSelfieBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkView blinkView;

  @NonNull
  public final BlurredOverlayLayout blurredOverlay;

  @NonNull
  public final AppCompatButton btnCapture;

  @NonNull
  public final CameraView camera;

  /**
   * This is a nested binding for an included layout, not a view; call its getRoot to reach the
   * included view itself.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final ConstraintLayout clPageTitleContainer;

  @NonNull
  public final AppCompatImageView debugOverlay;

  /**
   * Shares its binding class with fragmentSelfieStartingInfoBottomSheet, so both objects expose
   * the same fields; only the field used tells the two sheets apart.
   */
  @NonNull
  public final LayoutDocumentErrorFieldsBottomSheetBinding fragmentSelfieNoFaceBottomSheet;

  @NonNull
  public final View fragmentSelfieShadowOverlay;

  @NonNull
  public final LayoutDocumentErrorFieldsBottomSheetBinding fragmentSelfieStartingInfoBottomSheet;

  @NonNull
  public final LayoutPhotoPreviewBinding photoPreview;

  @NonNull
  public final AppCompatTextView selfieDetectionMessageView;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final View vToolbarPadding;

  @NonNull
  public final AppCompatImageView viewOverlayFrame;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull BlinkView blinkView,
      @NonNull BlurredOverlayLayout blurredOverlay, @NonNull AppCompatButton btnCapture,
      @NonNull CameraView camera, @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull ConstraintLayout clActionButtonContainer,
      @NonNull ConstraintLayout clPageTitleContainer, @NonNull AppCompatImageView debugOverlay,
      @NonNull LayoutDocumentErrorFieldsBottomSheetBinding fragmentSelfieNoFaceBottomSheet,
      @NonNull View fragmentSelfieShadowOverlay,
      @NonNull LayoutDocumentErrorFieldsBottomSheetBinding fragmentSelfieStartingInfoBottomSheet,
      @NonNull LayoutPhotoPreviewBinding photoPreview,
      @NonNull AppCompatTextView selfieDetectionMessageView,
      @NonNull AppCompatTextView tvPageSubtitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull View vToolbarPadding, @NonNull AppCompatImageView viewOverlayFrame) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.blurredOverlay = blurredOverlay;
    this.btnCapture = btnCapture;
    this.camera = camera;
    this.cameraPermission = cameraPermission;
    this.clActionButtonContainer = clActionButtonContainer;
    this.clPageTitleContainer = clPageTitleContainer;
    this.debugOverlay = debugOverlay;
    this.fragmentSelfieNoFaceBottomSheet = fragmentSelfieNoFaceBottomSheet;
    this.fragmentSelfieShadowOverlay = fragmentSelfieShadowOverlay;
    this.fragmentSelfieStartingInfoBottomSheet = fragmentSelfieStartingInfoBottomSheet;
    this.photoPreview = photoPreview;
    this.selfieDetectionMessageView = selfieDetectionMessageView;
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

  /**
   * With no parent, the inflated root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here, because the inflater is always told not to
   * attach. Attaching with inflate(..., true) would return the parent rather than the new view,
   * and bind needs the new view. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that was just
    // tried, so the code after the block knows which view was missing. Only the final return
    // leaves the block normally.
    missingId: {
      id = R.id.blinkView;
      BlinkView blinkView = ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      id = R.id.blurredOverlay;
      BlurredOverlayLayout blurredOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurredOverlay == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      AppCompatButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      // Included layouts are fetched as plain Views and then wrapped by their own binding's bind,
      // which can itself throw if a view inside the included layout is missing.
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.cl_pageTitleContainer;
      ConstraintLayout clPageTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPageTitleContainer == null) {
        break missingId;
      }

      id = R.id.debugOverlay;
      AppCompatImageView debugOverlay = ViewBindings.findChildViewById(rootView, id);
      if (debugOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_selfie_no_face_bottom_sheet;
      View fragmentSelfieNoFaceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelfieNoFaceBottomSheet == null) {
        break missingId;
      }
      LayoutDocumentErrorFieldsBottomSheetBinding binding_fragmentSelfieNoFaceBottomSheet = LayoutDocumentErrorFieldsBottomSheetBinding.bind(fragmentSelfieNoFaceBottomSheet);

      id = R.id.fragment_selfie_shadow_overlay;
      View fragmentSelfieShadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelfieShadowOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_selfie_starting_info_bottom_sheet;
      View fragmentSelfieStartingInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelfieStartingInfoBottomSheet == null) {
        break missingId;
      }
      LayoutDocumentErrorFieldsBottomSheetBinding binding_fragmentSelfieStartingInfoBottomSheet = LayoutDocumentErrorFieldsBottomSheetBinding.bind(fragmentSelfieStartingInfoBottomSheet);

      id = R.id.photoPreview;
      View photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }
      LayoutPhotoPreviewBinding binding_photoPreview = LayoutPhotoPreviewBinding.bind(photoPreview);

      id = R.id.selfieDetectionMessageView;
      AppCompatTextView selfieDetectionMessageView = ViewBindings.findChildViewById(rootView, id);
      if (selfieDetectionMessageView == null) {
        break missingId;
      }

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

      // The root must really be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child view was found.
      return new FragmentSelfieBinding((ConstraintLayout) rootView, blinkView, blurredOverlay,
          btnCapture, camera, binding_cameraPermission, clActionButtonContainer,
          clPageTitleContainer, debugOverlay, binding_fragmentSelfieNoFaceBottomSheet,
          fragmentSelfieShadowOverlay, binding_fragmentSelfieStartingInfoBottomSheet,
          binding_photoPreview, selfieDetectionMessageView, tvPageSubtitle, tvPageTitle,
          vToolbarPadding, viewOverlayFrame);
    }
    // Example: if blinkView and blurredOverlay are found but btnCapture is not, id is
    // R.id.btnCapture here. getResourceName then gives a name of the form package:id/btnCapture,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
