/*
 * Binds the view_document_field layout, whose only view is an AppCompatRadioButton at its root.
 * getRoot and radioButton return that same object, and no child lookup is made. inflate builds the
 * view, then bind casts and wraps it.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.sdk.getidlib.R;

public final class ViewDocumentFieldBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ViewDocumentFieldBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; it is added to the parent below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_document_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentFieldBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a NullPointerException naming "rootView", before the cast
    // below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The radio button is the root itself, so a layout whose root is another type fails here with
    // ClassCastException.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new ViewDocumentFieldBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
