/*
 * Maps the fragment_video_record layout onto typed fields: a CameraView from the otaliastudios
 * camera library, the custom BlinkView and RecordButton views, tutorial and instruction widgets,
 * and a nested camera-permission binding. inflate builds the tree and calls bind. bind looks up
 * eleven children by ids taken from R.ViewIds, wraps the permission layout in its own binding and
 * constructs the holder. Any child it cannot find ends bind with a NullPointerException naming
 * that resource.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.blink.BlinkView;
import com.sdk.getidlib.ui.view.customViews.RecordButton;

public final class FragmentVideoRecordBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike some sibling layouts, it is not also exposed as
   * a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkView blinkView;

  @NonNull
  public final RecordButton btnCapture;

  @NonNull
  public final AppCompatImageButton btnVideoRecorded;

  /**
   * Holds a nested binding rather than a View, so the permission layout's children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  /**
   * The CameraView instance itself; this binding only holds the reference and does not open or
   * close the camera.
   */
  @NonNull
  public final CameraView cameraVideoRecording;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final AppCompatTextView tvReadableText;

  @NonNull
  public final AppCompatTextView videoRecordingInstruction;

  @NonNull
  public final AppCompatImageView videoRecordingTooltipImage;

  @NonNull
  public final ConstraintLayout videoRecordingTutorialLayout;

  @NonNull
  public final View viewBottom;

  /**
   * Private, with twelve arguments in a fixed order that the call at the end of bind must match,
   * since several arguments share a type and a swap would still compile.
   */
  private FragmentVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkView blinkView, @NonNull RecordButton btnCapture,
      @NonNull AppCompatImageButton btnVideoRecorded,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull CameraView cameraVideoRecording, @NonNull TextView progressText,
      @NonNull AppCompatTextView tvReadableText,
      @NonNull AppCompatTextView videoRecordingInstruction,
      @NonNull AppCompatImageView videoRecordingTooltipImage,
      @NonNull ConstraintLayout videoRecordingTutorialLayout, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.btnCapture = btnCapture;
    this.btnVideoRecorded = btnVideoRecorded;
    this.cameraPermission = cameraPermission;
    this.cameraVideoRecording = cameraVideoRecording;
    this.progressText = progressText;
    this.tvReadableText = tvReadableText;
    this.videoRecordingInstruction = videoRecordingInstruction;
    this.videoRecordingTooltipImage = videoRecordingTooltipImage;
    this.videoRecordingTutorialLayout = videoRecordingTutorialLayout;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; parent is used
    // only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_video_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not supported.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the view that failed and skips the return, so only the first
    // missing view, in the order below, is named. For example, with both tvReadableText and
    // viewBottom absent, tvReadableText is reported.
    missingId: {
      // Ids come from R.ViewIds rather than R.id; whatever the int resolves to must still be a
      // resource known to getResourceName, or building the error message throws.
      id = R.ViewIds.blinkView;
      // Unchecked generic lookup: a view with this id but another class throws ClassCastException
      // here rather than being reported as missing.
      BlinkView blinkView = ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      id = R.ViewIds.btnCapture;
      RecordButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.ViewIds.btnVideoRecorded;
      AppCompatImageButton btnVideoRecorded = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRecorded == null) {
        break missingId;
      }

      id = R.ViewIds.cameraPermission;
      // The included layout's root is found as a plain View, so a missing root is reported under
      // this id before LayoutCameraPermissionBinding.bind is called.
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already run by the time a
      // later missing view is detected.
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.ViewIds.camera_video_recording;
      CameraView cameraVideoRecording = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideoRecording == null) {
        break missingId;
      }

      id = R.ViewIds.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.ViewIds.tvReadableText;
      AppCompatTextView tvReadableText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadableText == null) {
        break missingId;
      }

      id = R.ViewIds.video_recording_instruction;
      AppCompatTextView videoRecordingInstruction = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingInstruction == null) {
        break missingId;
      }

      id = R.ViewIds.video_recording_tooltip_image;
      AppCompatImageView videoRecordingTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingTooltipImage == null) {
        break missingId;
      }

      id = R.ViewIds.video_recording_tutorial_layout;
      ConstraintLayout videoRecordingTutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingTutorialLayout == null) {
        break missingId;
      }

      id = R.ViewIds.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // after every lookup has succeeded.
      return new FragmentVideoRecordBinding((ConstraintLayout) rootView, blinkView, btnCapture,
          btnVideoRecorded, binding_cameraPermission, cameraVideoRecording, progressText,
          tvReadableText, videoRecordingInstruction, videoRecordingTooltipImage,
          videoRecordingTutorialLayout, viewBottom);
    }
    // getResourceName resolves the failed int to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
