/*
 * Binds the layout_document_error_back_or_front_side_missing_bottom_sheet layout, whose root is a
 * FrameLayout, to nine required views beneath it. These are an inner ConstraintLayout, three
 * image-and-text pairs, an accept button and a title. The inflate overloads create the tree and
 * pass it to bind. bind checks each view in declaration order, stops at the first one missing, and
 * throws a NullPointerException naming it. Otherwise it builds the binding with every field set.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding implements ViewBinding {
  /**
   * The FrameLayout root, which getRoot returns; it differs from documentErrorDialogRootView,
   * which is a ConstraintLayout found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout documentErrorDialogRootView;

  /**
   * The three image fields each pair with the text field declared after them, by their shared name
   * prefix.
   */
  @NonNull
  public final AppCompatImageView photoDocumentErrorAvoidBlurImage;

  @NonNull
  public final AppCompatTextView photoDocumentErrorAvoidBlurText;

  @NonNull
  public final AppCompatImageView photoDocumentErrorAvoidGlare;

  @NonNull
  public final AppCompatTextView photoDocumentErrorAvoidGlareText;

  @NonNull
  public final AppCompatImageView photoDocumentErrorCornerVisibility;

  @NonNull
  public final AppCompatTextView photoDocumentErrorCornerVisibilityText;

  /**
   * Typed as a button, so callers get AppCompatButton members such as click handling directly.
   */
  @NonNull
  public final AppCompatButton tvStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind, after all nine lookups succeed, can create an instance.
   */
  private LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout documentErrorDialogRootView,
      @NonNull AppCompatImageView photoDocumentErrorAvoidBlurImage,
      @NonNull AppCompatTextView photoDocumentErrorAvoidBlurText,
      @NonNull AppCompatImageView photoDocumentErrorAvoidGlare,
      @NonNull AppCompatTextView photoDocumentErrorAvoidGlareText,
      @NonNull AppCompatImageView photoDocumentErrorCornerVisibility,
      @NonNull AppCompatTextView photoDocumentErrorCornerVisibilityText,
      @NonNull AppCompatButton tvStatusDialogAccept, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.documentErrorDialogRootView = documentErrorDialogRootView;
    this.photoDocumentErrorAvoidBlurImage = photoDocumentErrorAvoidBlurImage;
    this.photoDocumentErrorAvoidBlurText = photoDocumentErrorAvoidBlurText;
    this.photoDocumentErrorAvoidGlare = photoDocumentErrorAvoidGlare;
    this.photoDocumentErrorAvoidGlareText = photoDocumentErrorAvoidGlareText;
    this.photoDocumentErrorCornerVisibility = photoDocumentErrorCornerVisibility;
    this.photoDocumentErrorCornerVisibilityText = photoDocumentErrorCornerVisibilityText;
    this.tvStatusDialogAccept = tvStatusDialogAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to derive layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_document_error_back_or_front_side_missing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding bind(
      @NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    // The nine lookups run in the order the fields are declared; the first null one breaks out, so
    // a layout missing both the glare image and the title reports only
    // R.id.photo_document_error_avoid_glare.
    missingId: {
      // The same id names are resolved by the borders-too-close bottom sheet binding, so they are
      // the same R.id constants; each binding searches only under its own root.
      id = R.id.documentErrorDialogRootView;
      ConstraintLayout documentErrorDialogRootView = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialogRootView == null) {
        break missingId;
      }

      id = R.id.photo_document_error_avoid_blur_image;
      AppCompatImageView photoDocumentErrorAvoidBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorAvoidBlurImage == null) {
        break missingId;
      }

      id = R.id.photo_document_error_avoid_blur_text;
      AppCompatTextView photoDocumentErrorAvoidBlurText = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorAvoidBlurText == null) {
        break missingId;
      }

      id = R.id.photo_document_error_avoid_glare;
      AppCompatImageView photoDocumentErrorAvoidGlare = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorAvoidGlare == null) {
        break missingId;
      }

      id = R.id.photo_document_error_avoid_glare_text;
      AppCompatTextView photoDocumentErrorAvoidGlareText = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorAvoidGlareText == null) {
        break missingId;
      }

      id = R.id.photo_document_error_corner_visibility;
      AppCompatImageView photoDocumentErrorCornerVisibility = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorCornerVisibility == null) {
        break missingId;
      }

      id = R.id.photo_document_error_corner_visibility_text;
      AppCompatTextView photoDocumentErrorCornerVisibilityText = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorCornerVisibilityText == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogAccept;
      AppCompatButton tvStatusDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDialogAccept == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a FrameLayout,
      // or ClassCastException is thrown.
      return new LayoutDocumentErrorBackOrFrontSideMissingBottomSheetBinding((FrameLayout) rootView,
          documentErrorDialogRootView, photoDocumentErrorAvoidBlurImage,
          photoDocumentErrorAvoidBlurText, photoDocumentErrorAvoidGlare,
          photoDocumentErrorAvoidGlareText, photoDocumentErrorCornerVisibility,
          photoDocumentErrorCornerVisibilityText, tvStatusDialogAccept, tvTitle);
    }
    // getResourceName maps the id held after the break to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
