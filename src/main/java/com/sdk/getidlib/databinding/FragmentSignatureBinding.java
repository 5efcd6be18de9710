/*
 * Binds the signature screen layout, a signature pad with its buttons, guide text, animations and
 * an error bottom sheet, into typed fields. Both inflate overloads build the layout and hand its
 * root to bind. bind insists on some views and throws for the first one it cannot find. Other
 * views, such as the page title, subtitle, rotate-device group and toolbar padding, may be absent,
 * and their fields are then left null. Callers must null-check every @Nullable field before use.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.customViews.SignaturePad;

public final class FragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnLooksGood;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @Nullable
  public final ConstraintLayout clPageTitleContainer;

  @Nullable
  public final ConstraintLayout clRotateDevice;

  @NonNull
  public final ConstraintLayout clSignatureContainer;

  @NonNull
  public final ImageView ivSignatureGuideDivider;

  @Nullable
  public final LottieAnimationView lavRotateDevice;

  @NonNull
  public final LottieAnimationView lavSignatureAnimation;

  @NonNull
  public final View shadowOverlay;

  /**
   * A nested binding for the included error bottom sheet, not a view; its getRoot gives the
   * sheet's root view.
   */
  @NonNull
  public final LayoutSignatureErrorGeneralBottomSheetBinding signatureGeneralErrorBottomSheet;

  @NonNull
  public final SignaturePad signaturePad;

  @Nullable
  public final AppCompatTextView tvPageSubtitle;

  @Nullable
  public final AppCompatTextView tvPageTitle;

  @Nullable
  public final AppCompatTextView tvRotateDevice;

  @NonNull
  public final AppCompatTextView tvSignatureGuide;

  @Nullable
  public final View vToolbarPadding;

  /**
   * Private; bind is the only caller, and it passes null only for the optional views.
   */
  private FragmentSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnLooksGood,
      @NonNull ConstraintLayout clActionButtonContainer,
      @Nullable ConstraintLayout clPageTitleContainer,
      @Nullable ConstraintLayout clRotateDevice, @NonNull ConstraintLayout clSignatureContainer,
      @NonNull ImageView ivSignatureGuideDivider, @Nullable LottieAnimationView lavRotateDevice,
      @NonNull LottieAnimationView lavSignatureAnimation, @NonNull View shadowOverlay,
      @NonNull LayoutSignatureErrorGeneralBottomSheetBinding signatureGeneralErrorBottomSheet,
      @NonNull SignaturePad signaturePad, @Nullable AppCompatTextView tvPageSubtitle,
      @Nullable AppCompatTextView tvPageTitle, @Nullable AppCompatTextView tvRotateDevice,
      @NonNull AppCompatTextView tvSignatureGuide, @Nullable View vToolbarPadding) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnLooksGood = btnLooksGood;
    this.clActionButtonContainer = clActionButtonContainer;
    this.clPageTitleContainer = clPageTitleContainer;
    this.clRotateDevice = clRotateDevice;
    this.clSignatureContainer = clSignatureContainer;
    this.ivSignatureGuideDivider = ivSignatureGuideDivider;
    this.lavRotateDevice = lavRotateDevice;
    this.lavSignatureAnimation = lavSignatureAnimation;
    this.shadowOverlay = shadowOverlay;
    this.signatureGeneralErrorBottomSheet = signatureGeneralErrorBottomSheet;
    this.signaturePad = signaturePad;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.tvRotateDevice = tvRotateDevice;
    this.tvSignatureGuide = tvSignatureGuide;
    this.vToolbarPadding = vToolbarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by addView afterwards so that
    // bind receives the inflated root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    int id;
    // A required view that is missing breaks out of this block with id at its ID. Optional lookups
    // also overwrite id, but a later required miss sets id again first, so the error still names
    // the right view.
    missingId: {
      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_looksGood;
      AppCompatButton btnLooksGood = ViewBindings.findChildViewById(rootView, id);
      if (btnLooksGood == null) {
        break missingId;
      }

      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      // Optional: a null result is kept rather than treated as an error, so this layout can lack
      // the title container.
      id = R.id.cl_pageTitleContainer;
      ConstraintLayout clPageTitleContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_rotateDevice;
      ConstraintLayout clRotateDevice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_signatureContainer;
      ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureContainer == null) {
        break missingId;
      }

      id = R.id.iv_signatureGuideDivider;
      ImageView ivSignatureGuideDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureGuideDivider == null) {
        break missingId;
      }

      // Optional like the other @Nullable views, while lav_signatureAnimation below is required.
      id = R.id.lav_rotateDevice;
      LottieAnimationView lavRotateDevice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lav_signatureAnimation;
      LottieAnimationView lavSignatureAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavSignatureAnimation == null) {
        break missingId;
      }

      id = R.id.shadow_overlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      id = R.id.signature_general_error_bottom_sheet;
      View signatureGeneralErrorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (signatureGeneralErrorBottomSheet == null) {
        break missingId;
      }
      // The included sheet is wrapped by its own binding, whose bind can throw for views missing
      // inside the sheet.
      LayoutSignatureErrorGeneralBottomSheetBinding binding_signatureGeneralErrorBottomSheet = LayoutSignatureErrorGeneralBottomSheetBinding.bind(signatureGeneralErrorBottomSheet);

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // Title and subtitle are optional here, so a layout without a page header still binds.
      id = R.id.tv_pageSubtitle;
      AppCompatTextView tvPageSubtitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_rotateDevice;
      AppCompatTextView tvRotateDevice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_signatureGuide;
      AppCompatTextView tvSignatureGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureGuide == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all required views were found; the optional arguments may be null. The
      // root must be a ConstraintLayout for the cast to succeed.
      return new FragmentSignatureBinding((ConstraintLayout) rootView, btnClear, btnLooksGood,
          clActionButtonContainer, clPageTitleContainer, clRotateDevice, clSignatureContainer,
          ivSignatureGuideDivider, lavRotateDevice, lavSignatureAnimation, shadowOverlay,
          binding_signatureGeneralErrorBottomSheet, signaturePad, tvPageSubtitle, tvPageTitle,
          tvRotateDevice, tvSignatureGuide, vToolbarPadding);
    }
    // Example: if btn_clear and btn_looksGood are found but cl_actionButtonContainer is missing,
    // id is R.id.cl_actionButtonContainer. The message then ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
