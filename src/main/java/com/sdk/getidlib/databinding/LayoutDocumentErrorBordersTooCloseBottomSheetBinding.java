/*
 * Binds the layout_document_error_borders_too_close_bottom_sheet layout, whose root is a
 * FrameLayout, to four required views. These are an inner ConstraintLayout, one image, an accept
 * button and a title. The inflate overloads build the tree and hand it to bind. bind resolves the
 * views in order and throws a NullPointerException that names the first missing id. The four ids
 * are the same R.id constants that the back-or-front-side-missing sheet binding also resolves.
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

public final class LayoutDocumentErrorBordersTooCloseBottomSheetBinding implements ViewBinding {
  /**
   * The FrameLayout root, which getRoot returns; documentErrorDialogRootView is a separate
   * ConstraintLayout beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout documentErrorDialogRootView;

  @NonNull
  public final AppCompatImageView photoDocumentErrorAvoidBlurImage;

  @NonNull
  public final AppCompatButton tvStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, once all four views are found.
   */
  private LayoutDocumentErrorBordersTooCloseBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout documentErrorDialogRootView,
      @NonNull AppCompatImageView photoDocumentErrorAvoidBlurImage,
      @NonNull AppCompatButton tvStatusDialogAccept, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.documentErrorDialogRootView = documentErrorDialogRootView;
    this.photoDocumentErrorAvoidBlurImage = photoDocumentErrorAvoidBlurImage;
    this.tvStatusDialogAccept = tvStatusDialogAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentErrorBordersTooCloseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, so the caller must attach
    // it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentErrorBordersTooCloseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_document_error_borders_too_close_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentErrorBordersTooCloseBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    // Checks run in field order and stop at the first null; if documentErrorDialogRootView and the
    // image resolve but tvStatusDialogAccept does not, id is R.id.tvStatusDialogAccept on exit.
    missingId: {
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

      // Reached only when all four lookups succeed; the cast requires a FrameLayout root.
      return new LayoutDocumentErrorBordersTooCloseBottomSheetBinding((FrameLayout) rootView,
          documentErrorDialogRootView, photoDocumentErrorAvoidBlurImage, tvStatusDialogAccept,
          tvTitle);
    }
    // Turns the failing numeric id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
