/*
 * Binds the layout_document_error_general_bottom_sheet layout, a FrameLayout root with a
 * ConstraintLayout, one AppCompatButton and two texts below it. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind. bind looks up the four views in
 * order and returns a holder only if all are present. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutDocumentErrorGeneralBottomSheetBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; the public fields below are views found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout documentErrorDialogRootView;

  @NonNull
  public final AppCompatButton documentGeneralErrorButton;

  @NonNull
  public final AppCompatTextView documentGeneralErrorDescription;

  @NonNull
  public final AppCompatTextView documentGeneralErrorTitle;

  private LayoutDocumentErrorGeneralBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout documentErrorDialogRootView,
      @NonNull AppCompatButton documentGeneralErrorButton,
      @NonNull AppCompatTextView documentGeneralErrorDescription,
      @NonNull AppCompatTextView documentGeneralErrorTitle) {
    this.rootView = rootView;
    this.documentErrorDialogRootView = documentErrorDialogRootView;
    this.documentGeneralErrorButton = documentGeneralErrorButton;
    this.documentGeneralErrorDescription = documentGeneralErrorDescription;
    this.documentGeneralErrorTitle = documentGeneralErrorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentErrorGeneralBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static LayoutDocumentErrorGeneralBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, not parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_document_error_general_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The found views must match their declared classes, or the assignment throws
   * ClassCastException. rootView itself must be a FrameLayout.
   */
  @NonNull
  public static LayoutDocumentErrorGeneralBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if the description view is absent, the button is found first, then the break leaves
    // id at document_general_error_description, and the title lookup never runs.
    missingId: {
      id = R.id.documentErrorDialogRootView;
      ConstraintLayout documentErrorDialogRootView = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialogRootView == null) {
        break missingId;
      }

      id = R.id.document_general_error_button;
      AppCompatButton documentGeneralErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (documentGeneralErrorButton == null) {
        break missingId;
      }

      id = R.id.document_general_error_description;
      AppCompatTextView documentGeneralErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentGeneralErrorDescription == null) {
        break missingId;
      }

      id = R.id.document_general_error_title;
      AppCompatTextView documentGeneralErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentGeneralErrorTitle == null) {
        break missingId;
      }

      // Every lookup succeeded to get here, so no field is null.
      return new LayoutDocumentErrorGeneralBottomSheetBinding((FrameLayout) rootView,
          documentErrorDialogRootView, documentGeneralErrorButton, documentGeneralErrorDescription,
          documentGeneralErrorTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
