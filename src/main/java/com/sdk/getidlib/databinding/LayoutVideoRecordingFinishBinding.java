/*
 * Binds the video-recording-finish layout. inflate builds the view tree from its resource and
 * passes the root to bind. bind requires five children, two AppCompat images, one AppCompat text
 * and two plain TextViews, and throws, naming the first one missing. The root ConstraintLayout is
 * kept both as rootView and as clVideoRecordingFinish.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutVideoRecordingFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoRecordingFinish;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivVideoRecordedFinishNext;

  /**
   * Declared as a plain TextView, so only TextView methods are available on it without a further
   * cast.
   */
  @NonNull
  public final TextView shortDescr;

  @NonNull
  public final AppCompatTextView tvVideoRecordedFinishNext;

  @NonNull
  public final TextView videoRecorded;

  private LayoutVideoRecordingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoRecordingFinish, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivVideoRecordedFinishNext, @NonNull TextView shortDescr,
      @NonNull AppCompatTextView tvVideoRecordedFinishNext, @NonNull TextView videoRecorded) {
    this.rootView = rootView;
    this.clVideoRecordingFinish = clVideoRecordingFinish;
    this.ivStatus = ivStatus;
    this.ivVideoRecordedFinishNext = ivVideoRecordedFinishNext;
    this.shortDescr = shortDescr;
    this.tvVideoRecordedFinishNext = tvVideoRecordedFinishNext;
    this.videoRecorded = videoRecorded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRecordingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRecordingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching is left to addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_video_recording_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRecordingFinishBinding bind(@NonNull View rootView) {
    // The root doubles as clVideoRecordingFinish; this cast throws ClassCastException if the
    // layout root is not a ConstraintLayout.
    ConstraintLayout clVideoRecordingFinish = (ConstraintLayout) rootView;
    int id;
    // id is set before every lookup, so a break leaves the failing ID in it. For instance, if
    // short_descr is missing, the message names R.id.short_descr's resource and the later lookups
    // never run.
    missingId: {
      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVideoRecordedFinishNext;
      AppCompatImageView ivVideoRecordedFinishNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecordedFinishNext == null) {
        break missingId;
      }

      id = R.id.short_descr;
      TextView shortDescr = ViewBindings.findChildViewById(rootView, id);
      if (shortDescr == null) {
        break missingId;
      }

      id = R.id.tvVideoRecordedFinishNext;
      AppCompatTextView tvVideoRecordedFinishNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecordedFinishNext == null) {
        break missingId;
      }

      id = R.id.video_recorded;
      TextView videoRecorded = ViewBindings.findChildViewById(rootView, id);
      if (videoRecorded == null) {
        break missingId;
      }

      return new LayoutVideoRecordingFinishBinding((ConstraintLayout) rootView,
          clVideoRecordingFinish, ivStatus, ivVideoRecordedFinishNext, shortDescr,
          tvVideoRecordedFinishNext, videoRecorded);
    }
    // Only reached by a break; the ID becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
