/*
 * Maps the fragment_video_record_review layout onto typed fields: a SurfaceView, two image views,
 * two text views and a nested binding for an included layout. inflate creates the tree and calls
 * bind. bind looks up each child, wraps the included layout's root in its own binding and builds
 * the holder. The first absent child stops bind with a NullPointerException that carries its
 * resource name.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentVideoRecordReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final SurfaceView ivPreviewVideo;

  @NonNull
  public final AppCompatImageView ivUseVideo;

  @NonNull
  public final AppCompatTextView tvRetake;

  @NonNull
  public final AppCompatTextView tvUseVideo;

  /**
   * This field holds a nested binding object rather than a View; the included layout's children
   * are reached through that object's fields.
   */
  @NonNull
  public final LayoutVideoRecordingFinishBinding videoRecordingFinish;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private FragmentVideoRecordReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull SurfaceView ivPreviewVideo,
      @NonNull AppCompatImageView ivUseVideo, @NonNull AppCompatTextView tvRetake,
      @NonNull AppCompatTextView tvUseVideo,
      @NonNull LayoutVideoRecordingFinishBinding videoRecordingFinish) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPreviewVideo = ivPreviewVideo;
    this.ivUseVideo = ivUseVideo;
    this.tvRetake = tvRetake;
    this.tvUseVideo = tvUseVideo;
    this.videoRecordingFinish = videoRecordingFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecordReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecordReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching is done by hand below, so bind
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_video_record_review, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecordReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed, so the
    // exception names the first missing view in this order.
    missingId: {
      id = R.id.ivPlayVideo;
      // The lookup is generic and unchecked, so a view that has this id but a different class
      // throws ClassCastException on assignment instead of being reported as missing.
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivPreviewVideo;
      SurfaceView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.ivUseVideo;
      AppCompatImageView ivUseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUseVideo == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      AppCompatTextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvUseVideo;
      AppCompatTextView tvUseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVideo == null) {
        break missingId;
      }

      id = R.id.videoRecordingFinish;
      // The included layout's root is found as a plain View first. A missing root is therefore
      // reported here under R.id.videoRecordingFinish, and only a view that was found is passed to
      // LayoutVideoRecordingFinishBinding.bind.
      View videoRecordingFinish = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingFinish == null) {
        break missingId;
      }
      LayoutVideoRecordingFinishBinding binding_videoRecordingFinish = LayoutVideoRecordingFinishBinding.bind(videoRecordingFinish);

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // at this point.
      return new FragmentVideoRecordReviewBinding((ConstraintLayout) rootView, ivPlayVideo,
          ivPreviewVideo, ivUseVideo, tvRetake, tvUseVideo, binding_videoRecordingFinish);
    }
    // Resolves the failed int id to its full resource name for the message; this layout has no
    // rootLayout field, so every reported id belongs to a child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
