/*
 * Wraps the layout_document_error_fields_bottom_sheet layout, rooted in a FrameLayout, as a holder
 * of four typed child views: a ConstraintLayout, a RecyclerView, an AppCompatButton and a title
 * text. The inflate overloads inflate the layout without attaching it and pass the root to bind.
 * bind resolves each child by id in order and throws on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutDocumentErrorFieldsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout documentErrorDialogRootView;

  @NonNull
  public final RecyclerView photoDocumentErrorRequiredFieldsView;

  /**
   * Typed as AppCompatButton even though its name starts with tv, so the view under this id must
   * be a button for bind to succeed.
   */
  @NonNull
  public final AppCompatButton tvStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDocumentErrorFieldsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout documentErrorDialogRootView,
      @NonNull RecyclerView photoDocumentErrorRequiredFieldsView,
      @NonNull AppCompatButton tvStatusDialogAccept, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.documentErrorDialogRootView = documentErrorDialogRootView;
    this.photoDocumentErrorRequiredFieldsView = photoDocumentErrorRequiredFieldsView;
    this.tvStatusDialogAccept = tvStatusDialogAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentErrorFieldsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutDocumentErrorFieldsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent, so bind
    // receives the view it casts to FrameLayout.
    View root = inflater.inflate(R.layout.layout_document_error_fields_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order. A missing view throws NullPointerException naming its id, and a
   * rootView that is not a FrameLayout throws ClassCastException at the final cast.
   */
  @NonNull
  public static LayoutDocumentErrorFieldsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.documentErrorDialogRootView;
      ConstraintLayout documentErrorDialogRootView = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialogRootView == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is its camel-case form, so renaming the
      // id in the layout means changing this lookup as well.
      id = R.id.photo_document_error_required_fields_view;
      RecyclerView photoDocumentErrorRequiredFieldsView = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentErrorRequiredFieldsView == null) {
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

      // Reached only when all four lookups returned non-null, which keeps every @NonNull field
      // set.
      return new LayoutDocumentErrorFieldsBottomSheetBinding((FrameLayout) rootView,
          documentErrorDialogRootView, photoDocumentErrorRequiredFieldsView, tvStatusDialogAccept,
          tvTitle);
    }
    // id here is the first id, in the lookup order above, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
