/*
 * Gives typed, final references to the twelve child views of the recycler_form_field_item layout,
 * along with its ConstraintLayout root. These views are a text input with its error views, a file
 * image and description, and a boolean toggle. Instances come only from inflate or bind. inflate
 * builds the view tree and passes it to bind, which looks up each child by id in a fixed order and
 * throws as soon as one is absent. Because every field is final and set once, an instance stays
 * tied to the single view tree it was bound from.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.features.form.ShadowConstraintLayout;

public final class RecyclerFormFieldItemBinding implements ViewBinding {
  /**
   * The top view of the bound tree; bind casts the view it receives to ConstraintLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout booleanContainer;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final AppCompatImageView imageErrorMessageView;

  @NonNull
  public final AppCompatImageView ivBooleanField;

  @NonNull
  public final AppCompatImageView ivBooleanFieldMark;

  @NonNull
  public final LinearLayoutCompat textInputErrorMessageContainer;

  @NonNull
  public final TextView textInputErrorMessageView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The view with id textInputOutline must be this library's ShadowConstraintLayout; the typed
   * assignment in bind throws ClassCastException if it is a plain ConstraintLayout or anything
   * else.
   */
  @NonNull
  public final ShadowConstraintLayout textInputOutline;

  @NonNull
  public final AppCompatTextView tvBooleanField;

  private RecyclerFormFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout booleanContainer, @NonNull EditText editTextField,
      @NonNull TextView fileDescription, @NonNull AppCompatImageView fileImage,
      @NonNull AppCompatImageView imageErrorMessageView, @NonNull AppCompatImageView ivBooleanField,
      @NonNull AppCompatImageView ivBooleanFieldMark,
      @NonNull LinearLayoutCompat textInputErrorMessageContainer,
      @NonNull TextView textInputErrorMessageView, @NonNull TextInputLayout textInputLayout,
      @NonNull ShadowConstraintLayout textInputOutline, @NonNull AppCompatTextView tvBooleanField) {
    this.rootView = rootView;
    this.booleanContainer = booleanContainer;
    this.editTextField = editTextField;
    this.fileDescription = fileDescription;
    this.fileImage = fileImage;
    this.imageErrorMessageView = imageErrorMessageView;
    this.ivBooleanField = ivBooleanField;
    this.ivBooleanFieldMark = ivBooleanFieldMark;
    this.textInputErrorMessageContainer = textInputErrorMessageContainer;
    this.textInputErrorMessageView = textInputErrorMessageView;
    this.textInputLayout = textInputLayout;
    this.textInputOutline = textInputOutline;
    this.tvBooleanField = tvBooleanField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_* attributes have no container to build layout params
   * from; use the three-argument form when the view will live inside a ViewGroup.
   */
  @NonNull
  public static RecyclerFormFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFormFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // adding the view; adding happens below, and only on request. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_form_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFormFieldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the lookups stop at the first null, only the earliest missing view is reported. For
    // example, if both editTextField and file_image are absent, the message names only
    // editTextField's full resource name, in package:id/entry form.
    missingId: {
      id = R.id.boolean_container;
      ConstraintLayout booleanContainer = ViewBindings.findChildViewById(rootView, id);
      if (booleanContainer == null) {
        break missingId;
      }

      id = R.id.editTextField;
      EditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.file_description;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.file_image;
      AppCompatImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.imageErrorMessageView;
      AppCompatImageView imageErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorMessageView == null) {
        break missingId;
      }

      id = R.id.ivBooleanField;
      AppCompatImageView ivBooleanField = ViewBindings.findChildViewById(rootView, id);
      if (ivBooleanField == null) {
        break missingId;
      }

      id = R.id.ivBooleanFieldMark;
      AppCompatImageView ivBooleanFieldMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBooleanFieldMark == null) {
        break missingId;
      }

      id = R.id.textInputErrorMessageContainer;
      LinearLayoutCompat textInputErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.textInputErrorMessageView;
      TextView textInputErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (textInputErrorMessageView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputOutline;
      ShadowConstraintLayout textInputOutline = ViewBindings.findChildViewById(rootView, id);
      if (textInputOutline == null) {
        break missingId;
      }

      id = R.id.tvBooleanField;
      AppCompatTextView tvBooleanField = ViewBindings.findChildViewById(rootView, id);
      if (tvBooleanField == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast of rootView is not checked
      // beforehand.
      return new RecyclerFormFieldItemBinding((ConstraintLayout) rootView, booleanContainer,
          editTextField, fileDescription, fileImage, imageErrorMessageView, ivBooleanField,
          ivBooleanFieldMark, textInputErrorMessageContainer, textInputErrorMessageView,
          textInputLayout, textInputOutline, tvBooleanField);
    }
    // Runs only after a break, with id still holding the missing view's id. Throwing here means
    // callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
