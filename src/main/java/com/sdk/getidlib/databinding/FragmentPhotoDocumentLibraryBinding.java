/*
 * Binds the views of the photo document library screen layout to typed fields, so callers reach
 * them without repeated lookups. Callers get an instance either from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a view tree they already hold. bind
 * looks up every required child by id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. An instance therefore exists only when every field is
 * filled. Two fields hold bindings of included layouts rather than plain views; each is built by
 * passing the found included root to that layout's own bind.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentPhotoDocumentLibraryBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view passed to bind, so bind needs a root that is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBackImageLayout;

  @NonNull
  public final LinearLayout addFrontImageLayout;

  @NonNull
  public final LinearLayout addSingleImageLayout;

  @NonNull
  public final ConstraintLayout backContainer;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView backPencil;

  @NonNull
  public final AppCompatImageView backPlus;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * A binding over the included error dialog layout rather than a bare view; that layout's
   * children are reached through it.
   */
  @NonNull
  public final LayoutDocumentErrorDialogBinding errorDialog;

  @NonNull
  public final ConstraintLayout frontContainer;

  @NonNull
  public final AppCompatImageView frontImg;

  @NonNull
  public final AppCompatImageView frontPencil;

  @NonNull
  public final AppCompatImageView frontPlus;

  @NonNull
  public final AppCompatTextView frontText;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final AppCompatTextView photoDocumentLibraryTitle;

  /**
   * Also a nested binding, wrapping the view found under R.id.readFilesPermission.
   */
  @NonNull
  public final LayoutReadFilesPermissionBinding readFilesPermission;

  @NonNull
  public final ConstraintLayout singleContainer;

  @NonNull
  public final AppCompatImageView singleImg;

  @NonNull
  public final AppCompatImageView singlePencil;

  @NonNull
  public final AppCompatImageView singlePlus;

  @NonNull
  public final AppCompatTextView singleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the body only stores each reference.
   */
  private FragmentPhotoDocumentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBackImageLayout, @NonNull LinearLayout addFrontImageLayout,
      @NonNull LinearLayout addSingleImageLayout, @NonNull ConstraintLayout backContainer,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView backPencil,
      @NonNull AppCompatImageView backPlus, @NonNull AppCompatTextView backText,
      @NonNull AppCompatButton btnNext, @NonNull LayoutDocumentErrorDialogBinding errorDialog,
      @NonNull ConstraintLayout frontContainer, @NonNull AppCompatImageView frontImg,
      @NonNull AppCompatImageView frontPencil, @NonNull AppCompatImageView frontPlus,
      @NonNull AppCompatTextView frontText, @NonNull AppCompatImageView ivPoweredby,
      @NonNull AppCompatTextView photoDocumentLibraryTitle,
      @NonNull LayoutReadFilesPermissionBinding readFilesPermission,
      @NonNull ConstraintLayout singleContainer, @NonNull AppCompatImageView singleImg,
      @NonNull AppCompatImageView singlePencil, @NonNull AppCompatImageView singlePlus,
      @NonNull AppCompatTextView singleText) {
    this.rootView = rootView;
    this.addBackImageLayout = addBackImageLayout;
    this.addFrontImageLayout = addFrontImageLayout;
    this.addSingleImageLayout = addSingleImageLayout;
    this.backContainer = backContainer;
    this.backImg = backImg;
    this.backPencil = backPencil;
    this.backPlus = backPlus;
    this.backText = backText;
    this.btnNext = btnNext;
    this.errorDialog = errorDialog;
    this.frontContainer = frontContainer;
    this.frontImg = frontImg;
    this.frontPencil = frontPencil;
    this.frontPlus = frontPlus;
    this.frontText = frontText;
    this.ivPoweredby = ivPoweredby;
    this.photoDocumentLibraryTitle = photoDocumentLibraryTitle;
    this.readFilesPermission = readFilesPermission;
    this.singleContainer = singleContainer;
    this.singleImg = singleImg;
    this.singlePencil = singlePencil;
    this.singlePlus = singlePlus;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // All fields are final and set at construction, so this always returns the root that was given
    // to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the call returns the
    // layout's own root; with attach set to true the inflater would return parent instead, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_photo_document_library, parent, false);
    // Asking for attachment requires a non-null parent; addView appends the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when attachToParent is true the returned instance
    // refers to views already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDocumentLibraryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block to
    // the throw below; reaching the return inside means every required view was found. Checks run
    // in the order shown, so if both back_img and front_img are absent the message names back_img,
    // the earlier check.
    missingId: {
      id = R.id.add_back_image_layout;
      LinearLayout addBackImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBackImageLayout == null) {
        break missingId;
      }

      id = R.id.add_front_image_layout;
      LinearLayout addFrontImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFrontImageLayout == null) {
        break missingId;
      }

      id = R.id.add_single_image_layout;
      LinearLayout addSingleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSingleImageLayout == null) {
        break missingId;
      }

      id = R.id.back_container;
      ConstraintLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_pencil;
      AppCompatImageView backPencil = ViewBindings.findChildViewById(rootView, id);
      if (backPencil == null) {
        break missingId;
      }

      id = R.id.back_plus;
      AppCompatImageView backPlus = ViewBindings.findChildViewById(rootView, id);
      if (backPlus == null) {
        break missingId;
      }

      id = R.id.back_text;
      AppCompatTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.errorDialog;
      // Included layouts are looked up as plain View, because only their root is needed here; the
      // typed binding is built from it in the next step.
      View errorDialog = ViewBindings.findChildViewById(rootView, id);
      if (errorDialog == null) {
        break missingId;
      }
      // The included layout's children are resolved by that binding's own bind, not by the checks
      // in this method.
      LayoutDocumentErrorDialogBinding binding_errorDialog = LayoutDocumentErrorDialogBinding.bind(errorDialog);

      id = R.id.front_container;
      ConstraintLayout frontContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontContainer == null) {
        break missingId;
      }

      id = R.id.front_img;
      AppCompatImageView frontImg = ViewBindings.findChildViewById(rootView, id);
      if (frontImg == null) {
        break missingId;
      }

      id = R.id.front_pencil;
      AppCompatImageView frontPencil = ViewBindings.findChildViewById(rootView, id);
      if (frontPencil == null) {
        break missingId;
      }

      id = R.id.front_plus;
      AppCompatImageView frontPlus = ViewBindings.findChildViewById(rootView, id);
      if (frontPlus == null) {
        break missingId;
      }

      id = R.id.front_text;
      AppCompatTextView frontText = ViewBindings.findChildViewById(rootView, id);
      if (frontText == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.photo_document_library_title;
      AppCompatTextView photoDocumentLibraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentLibraryTitle == null) {
        break missingId;
      }

      id = R.id.readFilesPermission;
      View readFilesPermission = ViewBindings.findChildViewById(rootView, id);
      if (readFilesPermission == null) {
        break missingId;
      }
      // Same pattern as the error dialog: the found view is wrapped by its own layout's binding.
      LayoutReadFilesPermissionBinding binding_readFilesPermission = LayoutReadFilesPermissionBinding.bind(readFilesPermission);

      id = R.id.single_container;
      ConstraintLayout singleContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleContainer == null) {
        break missingId;
      }

      id = R.id.single_img;
      AppCompatImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      id = R.id.single_pencil;
      AppCompatImageView singlePencil = ViewBindings.findChildViewById(rootView, id);
      if (singlePencil == null) {
        break missingId;
      }

      id = R.id.single_plus;
      AppCompatImageView singlePlus = ViewBindings.findChildViewById(rootView, id);
      if (singlePlus == null) {
        break missingId;
      }

      id = R.id.single_text;
      AppCompatTextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new FragmentPhotoDocumentLibraryBinding((ConstraintLayout) rootView, addBackImageLayout,
          addFrontImageLayout, addSingleImageLayout, backContainer, backImg, backPencil, backPlus,
          backText, btnNext, binding_errorDialog, frontContainer, frontImg, frontPencil, frontPlus,
          frontText, ivPoweredby, photoDocumentLibraryTitle, binding_readFilesPermission,
          singleContainer, singleImg, singlePencil, singlePlus, singleText);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a required view missing from the layout, so callers
    // never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
