/*
 * Binds the views of a photo-capture screen layout to typed, final fields so callers can reach
 * them without looking them up by id. The inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind finds each required child by id and wraps each included
 * sub-layout in its own binding class. It builds an instance only if every lookup succeeds. If a
 * view is absent, it throws instead, naming the resource id of the first one it could not find.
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

/**
 * An instance holds references into one view tree. A new tree, such as one inflated again after a
 * view is recreated, needs a new binding from inflate or bind.
 */
public final class FragmentPhotoDocumentBinding implements ViewBinding {
  /**
   * This is the tree's root, typed as ConstraintLayout because bind casts it. A layout whose root
   * is any other view class makes bind fail with a ClassCastException at the constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * documentNotIdentifiableBottomSheet has the same binding type, but it is bound from a different
   * id. The two fields are therefore separate instances over separate subtrees.
   */
  @NonNull
  public final LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding backSideNotRecognisableBottomSheet;

  @NonNull
  public final BlinkView blinkView;

  @NonNull
  public final BlurredOverlayLayout blurredOverlay;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  @NonNull
  public final CameraView camera;

  /**
   * This field holds the binding of an included layout, not a View, so reach its children through
   * this object.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final ConstraintLayout clPageTitleContainer;

  @NonNull
  public final ConstraintLayout clWarningHint;

  @NonNull
  public final AppCompatImageView debugOverlay;

  @NonNull
  public final AppCompatTextView docDetectionMessageView;

  @NonNull
  public final LayoutDocumentErrorBordersTooCloseBottomSheetBinding documentBordersTooCloseBottomSheet;

  @NonNull
  public final LayoutDocumentErrorDialogBinding documentErrorDialog;

  @NonNull
  public final LayoutDocumentErrorGeneralBottomSheetBinding documentGeneralErrorBottomSheet;

  @NonNull
  public final LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding documentNotIdentifiableBottomSheet;

  @NonNull
  public final LayoutSignatureMissingBottomSheetBinding documentSignatureErrorBottomSheet;

  @NonNull
  public final LayoutDocumentErrorFieldsBottomSheetBinding fieldsNotRecognisedBottomSheet;

  @NonNull
  public final AppCompatImageView ivWarningImage;

  @NonNull
  public final LayoutGetPhotoFromGalleryBinding openGalleryView;

  @NonNull
  public final LayoutPhotoPreviewBinding photoPreview;

  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvWarningMessage;

  @NonNull
  public final View vToolbarPadding;

  @NonNull
  public final AppCompatImageView viewOverlayFrame;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null once it exists. Several parameters share a type: three ConstraintLayouts, three image
   * views, four text views, two plain Views and two bindings of the same class. Arguments passed
   * in the wrong order would still compile and would silently wire fields to the wrong views.
   */
  private FragmentPhotoDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding backSideNotRecognisableBottomSheet,
      @NonNull BlinkView blinkView, @NonNull BlurredOverlayLayout blurredOverlay,
      @NonNull AppCompatButton btnTakePhoto, @NonNull CameraView camera,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull ConstraintLayout clActionButtonContainer,
      @NonNull ConstraintLayout clPageTitleContainer, @NonNull ConstraintLayout clWarningHint,
      @NonNull AppCompatImageView debugOverlay, @NonNull AppCompatTextView docDetectionMessageView,
      @NonNull LayoutDocumentErrorBordersTooCloseBottomSheetBinding documentBordersTooCloseBottomSheet,
      @NonNull LayoutDocumentErrorDialogBinding documentErrorDialog,
      @NonNull LayoutDocumentErrorGeneralBottomSheetBinding documentGeneralErrorBottomSheet,
      @NonNull LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding documentNotIdentifiableBottomSheet,
      @NonNull LayoutSignatureMissingBottomSheetBinding documentSignatureErrorBottomSheet,
      @NonNull LayoutDocumentErrorFieldsBottomSheetBinding fieldsNotRecognisedBottomSheet,
      @NonNull AppCompatImageView ivWarningImage, @NonNull LayoutGetPhotoFromGalleryBinding openGalleryView,
      @NonNull LayoutPhotoPreviewBinding photoPreview, @NonNull View shadowOverlay,
      @NonNull AppCompatTextView tvPageSubtitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvWarningMessage, @NonNull View vToolbarPadding,
      @NonNull AppCompatImageView viewOverlayFrame) {
    this.rootView = rootView;
    this.backSideNotRecognisableBottomSheet = backSideNotRecognisableBottomSheet;
    this.blinkView = blinkView;
    this.blurredOverlay = blurredOverlay;
    this.btnTakePhoto = btnTakePhoto;
    this.camera = camera;
    this.cameraPermission = cameraPermission;
    this.clActionButtonContainer = clActionButtonContainer;
    this.clPageTitleContainer = clPageTitleContainer;
    this.clWarningHint = clWarningHint;
    this.debugOverlay = debugOverlay;
    this.docDetectionMessageView = docDetectionMessageView;
    this.documentBordersTooCloseBottomSheet = documentBordersTooCloseBottomSheet;
    this.documentErrorDialog = documentErrorDialog;
    this.documentGeneralErrorBottomSheet = documentGeneralErrorBottomSheet;
    this.documentNotIdentifiableBottomSheet = documentNotIdentifiableBottomSheet;
    this.documentSignatureErrorBottomSheet = documentSignatureErrorBottomSheet;
    this.fieldsNotRecognisedBottomSheet = fieldsNotRecognisedBottomSheet;
    this.ivWarningImage = ivWarningImage;
    this.openGalleryView = openGalleryView;
    this.photoPreview = photoPreview;
    this.shadowOverlay = shadowOverlay;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.tvWarningMessage = tvWarningMessage;
    this.vToolbarPadding = vToolbarPadding;
    this.viewOverlayFrame = viewOverlayFrame;
  }

  /**
   * This returns the same root that was passed to bind, narrowed from ViewBinding's View return
   * type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, because
   * nothing exists to build its LayoutParams from.
   */
  @NonNull
  public static FragmentPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that fit it. attachToRoot stays false
    // because LayoutInflater would otherwise return the parent rather than the inflated root. bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_photo_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached. If a required view is missing, the exception
    // comes while the root is already inside the parent.
    return bind(root);
  }

  /**
   * This works on any view tree already inflated from this layout. Lookups run in a fixed order,
   * and the first missing id stops the rest. If both tv_pageTitle and viewOverlayFrame are absent,
   * only tv_pageTitle is reported.
   */
  @NonNull
  public static FragmentPhotoDocumentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // The return at the end of this labelled block is its only normal exit. Every break leaves id
    // holding the resource id whose lookup just failed, and the code after the block reads it.
    missingId: {
      id = R.id.backSideNotRecognisableBottomSheet;
      // findChildViewById searches the descendants of rootView. An included layout is found by the
      // id given on its include tag and is fetched as a plain View before being wrapped.
      View backSideNotRecognisableBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (backSideNotRecognisableBottomSheet == null) {
        break missingId;
      }
      // Included layouts are wrapped as soon as they are found, before the remaining checks. If a
      // later view is missing, these bindings are simply dropped when the block is left.
      LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding backSideNotRecognisableBottomSheetBinding = LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding.bind(backSideNotRecognisableBottomSheet);

      id = R.id.blinkView;
      // findChildViewById is generic, so the declared type of the variable drives the cast. If the
      // id belongs to a different view class, this assignment throws a ClassCastException rather
      // than taking the missing-view path.
      BlinkView blinkView = ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      id = R.id.blurredOverlay;
      BlurredOverlayLayout blurredOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurredOverlay == null) {
        break missingId;
      }

      // Resource ids and field names can differ in form. Here the id btn_takePhoto feeds the field
      // btnTakePhoto, so search the layout by id, not by field name.
      id = R.id.btn_takePhoto;
      AppCompatButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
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
      // This child is checked for null before being wrapped, so the nested bind always receives a
      // real view.
      LayoutCameraPermissionBinding cameraPermissionBinding = LayoutCameraPermissionBinding.bind(cameraPermission);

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

      id = R.id.cl_warningHint;
      ConstraintLayout clWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (clWarningHint == null) {
        break missingId;
      }

      id = R.id.debugOverlay;
      AppCompatImageView debugOverlay = ViewBindings.findChildViewById(rootView, id);
      if (debugOverlay == null) {
        break missingId;
      }

      id = R.id.docDetectionMessageView;
      AppCompatTextView docDetectionMessageView = ViewBindings.findChildViewById(rootView, id);
      if (docDetectionMessageView == null) {
        break missingId;
      }

      id = R.id.documentBordersTooCloseBottomSheet;
      View documentBordersTooCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (documentBordersTooCloseBottomSheet == null) {
        break missingId;
      }
      LayoutDocumentErrorBordersTooCloseBottomSheetBinding documentBordersTooCloseBottomSheetBinding = LayoutDocumentErrorBordersTooCloseBottomSheetBinding.bind(documentBordersTooCloseBottomSheet);

      id = R.id.documentErrorDialog;
      View documentErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialog == null) {
        break missingId;
      }
      LayoutDocumentErrorDialogBinding documentErrorDialogBinding = LayoutDocumentErrorDialogBinding.bind(documentErrorDialog);

      id = R.id.documentGeneralErrorBottomSheet;
      View documentGeneralErrorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (documentGeneralErrorBottomSheet == null) {
        break missingId;
      }
      LayoutDocumentErrorGeneralBottomSheetBinding documentGeneralErrorBottomSheetBinding = LayoutDocumentErrorGeneralBottomSheetBinding.bind(documentGeneralErrorBottomSheet);

      id = R.id.documentNotIdentifiableBottomSheet;
      View documentNotIdentifiableBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (documentNotIdentifiableBottomSheet == null) {
        break missingId;
      }
      // This binds the second subtree of the same type as backSideNotRecognisableBottomSheet. Each
      // keeps its own id, so the order of these two lookups fixes which one is reported first when
      // both are missing.
      LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding documentNotIdentifiableBottomSheetBinding = LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding.bind(documentNotIdentifiableBottomSheet);

      id = R.id.documentSignatureErrorBottomSheet;
      View documentSignatureErrorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (documentSignatureErrorBottomSheet == null) {
        break missingId;
      }
      LayoutSignatureMissingBottomSheetBinding documentSignatureErrorBottomSheetBinding = LayoutSignatureMissingBottomSheetBinding.bind(documentSignatureErrorBottomSheet);

      id = R.id.fieldsNotRecognisedBottomSheet;
      View fieldsNotRecognisedBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fieldsNotRecognisedBottomSheet == null) {
        break missingId;
      }
      LayoutDocumentErrorFieldsBottomSheetBinding fieldsNotRecognisedBottomSheetBinding = LayoutDocumentErrorFieldsBottomSheetBinding.bind(fieldsNotRecognisedBottomSheet);

      id = R.id.iv_warningImage;
      AppCompatImageView ivWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningImage == null) {
        break missingId;
      }

      id = R.id.openGalleryView;
      View openGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryView == null) {
        break missingId;
      }
      LayoutGetPhotoFromGalleryBinding openGalleryViewBinding = LayoutGetPhotoFromGalleryBinding.bind(openGalleryView);

      id = R.id.photoPreview;
      View photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }
      LayoutPhotoPreviewBinding photoPreviewBinding = LayoutPhotoPreviewBinding.bind(photoPreview);

      // shadowOverlay is kept as a plain View because the binding needs nothing more specific than
      // View for it.
      id = R.id.shadow_overlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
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

      id = R.id.tv_warningMessage;
      AppCompatTextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local used in the constructor call
      // below has been checked for null.
      id = R.id.viewOverlayFrame;
      AppCompatImageView viewOverlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayFrame == null) {
        break missingId;
      }

      // The cast is unchecked at compile time, and it only runs once every child has been found. A
      // non-ConstraintLayout root therefore surfaces here, after all lookups have succeeded.
      return new FragmentPhotoDocumentBinding((ConstraintLayout) rootView,
          backSideNotRecognisableBottomSheetBinding, blinkView, blurredOverlay, btnTakePhoto,
          camera, cameraPermissionBinding, clActionButtonContainer, clPageTitleContainer,
          clWarningHint, debugOverlay, docDetectionMessageView,
          documentBordersTooCloseBottomSheetBinding, documentErrorDialogBinding,
          documentGeneralErrorBottomSheetBinding, documentNotIdentifiableBottomSheetBinding,
          documentSignatureErrorBottomSheetBinding, fieldsNotRecognisedBottomSheetBinding,
          ivWarningImage, openGalleryViewBinding, photoPreviewBinding, shadowOverlay,
          tvPageSubtitle, tvPageTitle, tvWarningMessage, vToolbarPadding, viewOverlayFrame);
    }
    // getResourceName resolves the numeric id through rootView's resources into the
    // package:type/name form. For example, a missing tv_pageTitle produces a name ending in
    // id/tv_pageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch is raised as a NullPointerException at binding time. The error points at
    // the missing id instead of showing up later as a null dereference somewhere in the UI code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
