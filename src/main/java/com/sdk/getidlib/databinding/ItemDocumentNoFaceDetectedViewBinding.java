/*
 * Binds the item_document_no_face_detected_view layout to a TextView and an ImageView field. It
 * uses the same two child ids and the same field names as ItemDocumentErrorFieldViewBinding but
 * inflates a different layout. bind requires both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class ItemDocumentNoFaceDetectedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDocumentErrorMissingField;

  @NonNull
  public final ImageView itemDocumentErrorMissingFieldImage;

  /**
   * Private; bind supplies all three views only after both child lookups succeed.
   */
  private ItemDocumentNoFaceDetectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDocumentErrorMissingField,
      @NonNull ImageView itemDocumentErrorMissingFieldImage) {
    this.rootView = rootView;
    this.itemDocumentErrorMissingField = itemDocumentErrorMissingField;
    this.itemDocumentErrorMissingFieldImage = itemDocumentErrorMissingFieldImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentNoFaceDetectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentNoFaceDetectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the error-field row; parent still supplies
    // LayoutParams only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_document_no_face_detected_view, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentNoFaceDetectedViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed check leaves id at that resource and jumps to the throw. With both views missing,
    // R.id.item_document_error_missing_field is reported because it is tried first.
    missingId: {
      id = R.id.item_document_error_missing_field;
      TextView itemDocumentErrorMissingField = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentErrorMissingField == null) {
        break missingId;
      }

      id = R.id.item_document_error_missing_field_image;
      ImageView itemDocumentErrorMissingFieldImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentErrorMissingFieldImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDocumentNoFaceDetectedViewBinding((ConstraintLayout) rootView,
          itemDocumentErrorMissingField, itemDocumentErrorMissingFieldImage);
    }
    // The resource name gives the exception message a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
