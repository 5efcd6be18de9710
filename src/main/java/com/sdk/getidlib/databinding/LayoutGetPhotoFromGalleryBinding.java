/*
 * Binds the layout_get_photo_from_gallery layout, a FrameLayout root with a ConstraintLayout and
 * two TextViews, to typed fields. The inflate overloads inflate it detached and call bind. bind
 * finds the three views by id in order and throws, naming the first one not found.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutGetPhotoFromGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout photoGalleryLayout;

  @NonNull
  public final TextView tvPhotoFromGallery;

  @NonNull
  public final TextView tvUpload;

  private LayoutGetPhotoFromGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout photoGalleryLayout, @NonNull TextView tvPhotoFromGallery,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.photoGalleryLayout = photoGalleryLayout;
    this.tvPhotoFromGallery = tvPhotoFromGallery;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutGetPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to FrameLayout,
    // instead of parent.
    View root = inflater.inflate(R.layout.layout_get_photo_from_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on a missing child, and ClassCastException if rootView is not a
   * FrameLayout.
   */
  @NonNull
  public static LayoutGetPhotoFromGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if tvUpload alone is absent, the first two lookups succeed, the break leaves id at
    // tvUpload, and the message names it.
    missingId: {
      id = R.id.photoGalleryLayout;
      ConstraintLayout photoGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryLayout == null) {
        break missingId;
      }

      id = R.id.tvPhotoFromGallery;
      TextView tvPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Built only once all three lookups return non-null views.
      return new LayoutGetPhotoFromGalleryBinding((FrameLayout) rootView, photoGalleryLayout,
          tvPhotoFromGallery, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
