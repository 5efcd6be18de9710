/*
 * Holds typed references to the fragment_nfc layout: the instruction texts, image and scroll view,
 * an action button, title and padding views, and a nested binding for an included
 * camera-permission sub-layout. inflate inflates the layout and passes its root to bind. bind
 * performs ten ID lookups in field order and stops at the first missing one. The root must be a
 * ConstraintLayout and fills both rootView and rootLayout.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonScanDocument;

  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final ImageView ivNfcInstructions;

  @NonNull
  public final AppCompatTextView pageTitleView;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for a child
   * with that ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView svNfcInstructions;

  @NonNull
  public final TextView tvNfcInstructions1;

  @NonNull
  public final TextView tvNfcInstructions2;

  @NonNull
  public final TextView tvNfcInstructions3;

  /**
   * Declared as plain View, so any view type carrying that ID satisfies bind.
   */
  @NonNull
  public final View vToolbarPadding;

  private FragmentNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonScanDocument,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull ConstraintLayout clActionButtonContainer, @NonNull ImageView ivNfcInstructions,
      @NonNull AppCompatTextView pageTitleView, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView svNfcInstructions, @NonNull TextView tvNfcInstructions1,
      @NonNull TextView tvNfcInstructions2, @NonNull TextView tvNfcInstructions3,
      @NonNull View vToolbarPadding) {
    this.rootView = rootView;
    this.buttonScanDocument = buttonScanDocument;
    this.cameraPermission = cameraPermission;
    this.clActionButtonContainer = clActionButtonContainer;
    this.ivNfcInstructions = ivNfcInstructions;
    this.pageTitleView = pageTitleView;
    this.rootLayout = rootLayout;
    this.svNfcInstructions = svNfcInstructions;
    this.tvNfcInstructions1 = tvNfcInstructions1;
    this.tvNfcInstructions2 = tvNfcInstructions2;
    this.tvNfcInstructions3 = tvNfcInstructions3;
    this.vToolbarPadding = vToolbarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID it searched for, so the message
    // after the block names the first missing view. Lookups after it are skipped.
    missingId: {
      id = R.id.buttonScanDocument;
      AppCompatButton buttonScanDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanDocument == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      // The included layout gets its own bind, which checks its inner views and can throw its own
      // missing-view exception even though this outer lookup found the include.
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_nfc_instructions;
      ImageView ivNfcInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcInstructions == null) {
        break missingId;
      }

      id = R.id.pageTitleView;
      AppCompatTextView pageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleView == null) {
        break missingId;
      }

      // Sits between lookups only to follow the field order; casting the root needs no ID. A root
      // of the wrong type throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sv_nfc_instructions;
      ScrollView svNfcInstructions = ViewBindings.findChildViewById(rootView, id);
      if (svNfcInstructions == null) {
        break missingId;
      }

      id = R.id.tv_nfc_instructions1;
      TextView tvNfcInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcInstructions1 == null) {
        break missingId;
      }

      id = R.id.tv_nfc_instructions2;
      TextView tvNfcInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcInstructions2 == null) {
        break missingId;
      }

      id = R.id.tv_nfc_instructions3;
      TextView tvNfcInstructions3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcInstructions3 == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is passed twice, once as rootView and
      // once as rootLayout, so both fields hold the same object.
      return new FragmentNfcBinding((ConstraintLayout) rootView, buttonScanDocument,
          binding_cameraPermission, clActionButtonContainer, ivNfcInstructions, pageTitleView,
          rootLayout, svNfcInstructions, tvNfcInstructions1, tvNfcInstructions2, tvNfcInstructions3,
          vToolbarPadding);
    }
    // Example: if the first two instruction texts are found but tv_nfc_instructions3 is not, id
    // holds R.id.tv_nfc_instructions3, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
