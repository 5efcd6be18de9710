/*
 * Binds the general signature-error bottom sheet, whose root is a FrameLayout. inflate builds the
 * tree and passes its root to bind. bind requires eight children and throws, naming the first one
 * missing. The action button container and the warning animation are optional and may be null in
 * the returned binding.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.getidlib.R;

public final class LayoutSignatureErrorGeneralBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no view with this ID; bind does not require it, so callers
   * must check it before use.
   */
  @Nullable
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final ConstraintLayout clInstruction1;

  @NonNull
  public final ConstraintLayout clInstruction2;

  @NonNull
  public final ImageView ivInstruction1;

  @NonNull
  public final ImageView ivInstruction2;

  /**
   * Optional, like clActionButtonContainer: bind stores whatever the lookup returns, including
   * null.
   */
  @Nullable
  public final LottieAnimationView lavSignatureWarningAnimation;

  @NonNull
  public final AppCompatButton signatureTryAgainButton;

  @NonNull
  public final AppCompatTextView tvInstruction1;

  @NonNull
  public final AppCompatTextView tvInstruction2;

  @NonNull
  public final AppCompatTextView tvSignatureErrorTitle;

  private LayoutSignatureErrorGeneralBottomSheetBinding(@NonNull FrameLayout rootView,
      @Nullable ConstraintLayout clActionButtonContainer,
      @NonNull ConstraintLayout clInstruction1, @NonNull ConstraintLayout clInstruction2,
      @NonNull ImageView ivInstruction1, @NonNull ImageView ivInstruction2,
      @Nullable LottieAnimationView lavSignatureWarningAnimation,
      @NonNull AppCompatButton signatureTryAgainButton, @NonNull AppCompatTextView tvInstruction1,
      @NonNull AppCompatTextView tvInstruction2,
      @NonNull AppCompatTextView tvSignatureErrorTitle) {
    this.rootView = rootView;
    this.clActionButtonContainer = clActionButtonContainer;
    this.clInstruction1 = clInstruction1;
    this.clInstruction2 = clInstruction2;
    this.ivInstruction1 = ivInstruction1;
    this.ivInstruction2 = ivInstruction2;
    this.lavSignatureWarningAnimation = lavSignatureWarningAnimation;
    this.signatureTryAgainButton = signatureTryAgainButton;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvSignatureErrorTitle = tvSignatureErrorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatureErrorGeneralBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureErrorGeneralBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_signature_error_general_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureErrorGeneralBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent required lookup, so the message after the block names the
    // view that was not found.
    int id;
    missingId: {
      // The container is optional. Its lookup result is kept even when null, and the next
      // assignment overwrites id, so a missing container never reaches the error path.
      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      id = R.id.cl_instruction_1;
      ConstraintLayout clInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (clInstruction1 == null) {
        break missingId;
      }

      id = R.id.cl_instruction_2;
      ConstraintLayout clInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (clInstruction2 == null) {
        break missingId;
      }

      id = R.id.iv_instruction_1;
      ImageView ivInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction1 == null) {
        break missingId;
      }

      id = R.id.iv_instruction_2;
      ImageView ivInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction2 == null) {
        break missingId;
      }

      // Looked up without touching id and without a null check. id still holds
      // R.id.iv_instruction_2 here, which has no effect because no break follows.
      LottieAnimationView lavSignatureWarningAnimation = ViewBindings.findChildViewById(rootView, R.id.lav_signatureWarningAnimation);

      id = R.id.signature_try_again_button;
      AppCompatButton signatureTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureTryAgainButton == null) {
        break missingId;
      }

      id = R.id.tv_instruction_1;
      AppCompatTextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_2;
      AppCompatTextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tv_signature_error_title;
      AppCompatTextView tvSignatureErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureErrorTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the root is not also exposed as a
      // separate named field here.
      return new LayoutSignatureErrorGeneralBottomSheetBinding((FrameLayout) rootView,
          clActionButtonContainer, clInstruction1, clInstruction2, ivInstruction1, ivInstruction2,
          lavSignatureWarningAnimation, signatureTryAgainButton, tvInstruction1, tvInstruction2,
          tvSignatureErrorTitle);
    }
    // Only reached via a break. For example, a missing signature_try_again_button yields a message
    // ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
