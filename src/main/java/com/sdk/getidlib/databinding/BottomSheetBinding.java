/*
 * Gives typed access to the bottom_sheet layout: a ConstraintLayout root with a scan button, a
 * second ConstraintLayout used as a button container, a title, a description, and four images for
 * the NFC modal (main, error, success and notch). inflate builds the tree and hands it to bind.
 * bind resolves the eight children by id in the order of its declarations and throws on the first
 * one that is missing. Callers read the public final fields, and they reach the root only through
 * getRoot.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonScanDocument;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final TextView nfcModalDescription;

  @NonNull
  public final ImageView nfcModalImage;

  @NonNull
  public final ImageView nfcModalImageError;

  @NonNull
  public final ImageView nfcModalImageSuccess;

  @NonNull
  public final ImageView nfcModalNotch;

  @NonNull
  public final TextView nfcModalTitle;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private BottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonScanDocument,
      @NonNull ConstraintLayout clActionButtonContainer, @NonNull TextView nfcModalDescription,
      @NonNull ImageView nfcModalImage, @NonNull ImageView nfcModalImageError,
      @NonNull ImageView nfcModalImageSuccess, @NonNull ImageView nfcModalNotch,
      @NonNull TextView nfcModalTitle) {
    this.rootView = rootView;
    this.buttonScanDocument = buttonScanDocument;
    this.clActionButtonContainer = clActionButtonContainer;
    this.nfcModalDescription = nfcModalDescription;
    this.nfcModalImage = nfcModalImage;
    this.nfcModalImageError = nfcModalImageError;
    this.nfcModalImageSuccess = nfcModalImageSuccess;
    this.nfcModalNotch = nfcModalNotch;
    this.nfcModalTitle = nfcModalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while the parent still shapes its
    // layout parameters; the attach below happens only on request.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block early skips the constructor call and reaches the throw, with id naming
    // the lookup that came back null.
    missingId: {
      id = R.id.buttonScanDocument;
      AppCompatButton buttonScanDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanDocument == null) {
        break missingId;
      }

      // The result is typed by the variable it is assigned to, so a view with this id but of
      // another class fails with a ClassCastException instead of breaking out.
      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.nfc_modal_description;
      TextView nfcModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (nfcModalDescription == null) {
        break missingId;
      }

      id = R.id.nfc_modal_image;
      ImageView nfcModalImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcModalImage == null) {
        break missingId;
      }

      id = R.id.nfc_modal_image_error;
      ImageView nfcModalImageError = ViewBindings.findChildViewById(rootView, id);
      if (nfcModalImageError == null) {
        break missingId;
      }

      // The error and success images are looked up separately, and both must exist even if only
      // one of them is ever shown.
      id = R.id.nfc_modal_image_success;
      ImageView nfcModalImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (nfcModalImageSuccess == null) {
        break missingId;
      }

      id = R.id.nfc_modal_notch;
      ImageView nfcModalNotch = ViewBindings.findChildViewById(rootView, id);
      if (nfcModalNotch == null) {
        break missingId;
      }

      id = R.id.nfc_modal_title;
      TextView nfcModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfcModalTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the root cast assumes the top element of
      // the layout is a ConstraintLayout.
      return new BottomSheetBinding((ConstraintLayout) rootView, buttonScanDocument,
          clActionButtonContainer, nfcModalDescription, nfcModalImage, nfcModalImageError,
          nfcModalImageSuccess, nfcModalNotch, nfcModalTitle);
    }
    // For example, if the first seven lookups pass and nfc_modal_title is absent, id still holds
    // that value and getResourceName puts its full name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
