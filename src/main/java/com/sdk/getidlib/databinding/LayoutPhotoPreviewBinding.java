/*
 * Binds the photo preview layout, a ConstraintLayout root, to its button container, preview image,
 * title and subtitle text, retake and use-photo buttons, and a toolbar padding view. inflate
 * produces the root and passes it to bind, which checks each required child by id in a fixed order
 * and throws, naming the first one it cannot find. Two children, the steps container and the
 * gradient view, are looked up but not required, so their fields may be null and callers must
 * check them. clPhotoPreview is the root itself rather than a looked-up child.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sdk.getidlib.R;

public final class LayoutPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionButtonContainer2;

  @NonNull
  public final ConstraintLayout clPhotoPreview;

  /**
   * Null when the inflated layout has no view with id cl_stepsContainer.
   */
  @Nullable
  public final ConstraintLayout clStepsContainer;

  /**
   * Null when the inflated layout has no view with id gradient_view.
   */
  @Nullable
  public final View gradientView;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatButton tvRetake;

  @NonNull
  public final AppCompatButton tvUsePhoto;

  @NonNull
  public final View vToolbarPadding;

  /**
   * Private; bind supplies the root both as rootView and as clPhotoPreview, and passes the two
   * optional views whether or not they were found.
   */
  private LayoutPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionButtonContainer2,
      @NonNull ConstraintLayout clPhotoPreview,
      @Nullable ConstraintLayout clStepsContainer, @Nullable View gradientView,
      @NonNull ShapeableImageView ivPreview, @NonNull AppCompatTextView tvPageSubtitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatButton tvRetake,
      @NonNull AppCompatButton tvUsePhoto, @NonNull View vToolbarPadding) {
    this.rootView = rootView;
    this.clActionButtonContainer2 = clActionButtonContainer2;
    this.clPhotoPreview = clPhotoPreview;
    this.clStepsContainer = clStepsContainer;
    this.gradientView = gradientView;
    this.ivPreview = ivPreview;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.tvRetake = tvRetake;
    this.tvUsePhoto = tvUsePhoto;
    this.vToolbarPadding = vToolbarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params, since attach is always false here. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id" for the error below;
    // the steps container and gradient view are optional and may be null.
    int id;
    missingId: {
      id = R.id.cl_actionButtonContainer2;
      ConstraintLayout clActionButtonContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer2 == null) {
        break missingId;
      }

      // The cast comes right after the first lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any later view is checked, unless
      // cl_actionButtonContainer2 was already missing.
      ConstraintLayout clPhotoPreview = (ConstraintLayout) rootView;

      // id is overwritten here without any null check. This is harmless because each later
      // required lookup sets id again before it can break, so the reported id always belongs to
      // the view that was actually missing.
      id = R.id.cl_stepsContainer;
      ConstraintLayout clStepsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivPreview;
      ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_pageSubtitle;
      AppCompatTextView tvPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      AppCompatButton tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvUsePhoto;
      AppCompatButton tvUsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePhoto == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and clPhotoPreview refer to one object.
      return new LayoutPhotoPreviewBinding((ConstraintLayout) rootView,
          clActionButtonContainer2, clPhotoPreview, clStepsContainer, gradientView, ivPreview,
          tvPageSubtitle, tvPageTitle, tvRetake, tvUsePhoto, vToolbarPadding);
    }
    // Example: if tvRetake is absent, id holds R.id.tvRetake, not the optional gradient_view id
    // set earlier, and the message ends with package:id/tvRetake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
