/*
 * Binds the views of the document image picking screen to typed fields, using the same
 * inflate-then-bind path. inflate creates the tree and hands its root to bind, which checks each
 * required child id in order and throws with the resource name of the first id it can't find.
 * Unlike the other fields, the container field is the root view itself rather than a child found
 * by id.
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

public final class FragmentPickDocumentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPickDocumentFromCamera;

  @NonNull
  public final AppCompatImageView ivPassportStatus;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  /**
   * Holds the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout pickDocumentImageContainer;

  @NonNull
  public final AppCompatTextView tvPickDocumentFromGallery;

  @NonNull
  public final AppCompatTextView tvPickDocumentImageDescription;

  private FragmentPickDocumentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPickDocumentFromCamera,
      @NonNull AppCompatImageView ivPassportStatus, @NonNull AppCompatImageView ivPoweredby,
      @NonNull ConstraintLayout pickDocumentImageContainer,
      @NonNull AppCompatTextView tvPickDocumentFromGallery,
      @NonNull AppCompatTextView tvPickDocumentImageDescription) {
    this.rootView = rootView;
    this.btnPickDocumentFromCamera = btnPickDocumentFromCamera;
    this.ivPassportStatus = ivPassportStatus;
    this.ivPoweredby = ivPoweredby;
    this.pickDocumentImageContainer = pickDocumentImageContainer;
    this.tvPickDocumentFromGallery = tvPickDocumentFromGallery;
    this.tvPickDocumentImageDescription = tvPickDocumentImageDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickDocumentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout's root; passing attachToParent
    // as true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_pick_document_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickDocumentImageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A failed lookup jumps past the return to the throw. For example, a layout lacking
    // ivPassportStatus fails after btn_pickDocumentFromCamera is found, and the message names
    // ivPassportStatus.
    missingId: {
      id = R.id.btn_pickDocumentFromCamera;
      AppCompatButton btnPickDocumentFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDocumentFromCamera == null) {
        break missingId;
      }

      id = R.id.ivPassportStatus;
      AppCompatImageView ivPassportStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportStatus == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id lookup, so no missing-view check applies; a root
      // that is not a ConstraintLayout fails with ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout pickDocumentImageContainer = (ConstraintLayout) rootView;

      id = R.id.tvPickDocumentFromGallery;
      AppCompatTextView tvPickDocumentFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDocumentFromGallery == null) {
        break missingId;
      }

      id = R.id.tvPickDocumentImageDescription;
      AppCompatTextView tvPickDocumentImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDocumentImageDescription == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving two fields over one view.
      return new FragmentPickDocumentImageBinding((ConstraintLayout) rootView,
          btnPickDocumentFromCamera, ivPassportStatus, ivPoweredby, pickDocumentImageContainer,
          tvPickDocumentFromGallery, tvPickDocumentImageDescription);
    }
    // id is assigned before every break, so here it names the lookup that failed; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
