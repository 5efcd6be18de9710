/*
 * Inflates the in-app update dialog layout and exposes its buttons, texts and progress bar, with
 * extra constructors so the same class can hold views from other layouts under a numeric variant.
 * inflate looks up each required child in a fixed order, stops at the first missing one and throws
 * with its resource name. Some children (the two images and the view with ID progress) are only
 * checked for presence. The Object-typed fields let constructors store nested bindings as well as
 * views, and getRoot returns rootView whatever the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import co.codemind.meridianbet.pe.R;

import app.header.databinding.DialogShowUrlBinding;
import app.header.databinding.HeaderItemBinding;

public final class InAppUpdateDialogBinding implements ViewBinding {
  // Tells which layout this shared binding was created for.
  public final int variant;
  public final ConstraintLayout rootView;
  public final View installButton;
  public final View remindLaterButton;
  /**
   * Typed Object because the constructor used by inflate takes this slot as Object, so callers
   * must cast the Button back.
   */
  public final Object updateButton;
  /**
   * progressText and updateText are Object because the variant-5 constructor stores
   * AppBarHeaderBinding and HeaderItemBinding instances in them; check the variant before casting.
   */
  public final Object progressText;
  public final Object updateText;
  public final View noMemoryText;
  public final View releaseNotesText;
  public final View updateAppText;
  public final View progressBar;

  /**
   * When a call fits both 11-argument constructors, this one wins because its parameter types are
   * narrower. It takes progressText before progressBar, the reverse of the other constructor's
   * order.
   */
  public InAppUpdateDialogBinding(ConstraintLayout rootView, View installButton, View remindLaterButton,
      View updateButton, TextView progressText, TextView updateText, TextView noMemoryText,
      TextView releaseNotesText, TextView updateAppText, TextView progressBar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.installButton = installButton;
    this.remindLaterButton = remindLaterButton;
    this.updateButton = updateButton;
    this.progressText = progressText;
    this.updateText = updateText;
    this.noMemoryText = noMemoryText;
    this.releaseNotesText = releaseNotesText;
    this.updateAppText = updateAppText;
    this.progressBar = progressBar;
  }

  public static InAppUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters and the caller
    // decides where the root is added.
    View root = inflater.inflate(R.layout.dialog_in_app_update_sdk, parent, false);
    int id;
    // id is reassigned before every lookup, so the exception after the block names the first child
    // that was not found.
    missingId:
    {
      id = R.id.button_install;
      Button installButton = (Button) ViewBindings.findChildViewById(root, R.id.button_install);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.button_remind_me_later;
      Button remindLaterButton = (Button) ViewBindings.findChildViewById(root, R.id.button_remind_me_later);
      if (remindLaterButton == null) {
        break missingId;
      }

      id = R.id.button_update;
      Button updateButton = (Button) ViewBindings.findChildViewById(root, R.id.button_update);
      if (updateButton == null) {
        break missingId;
      }

      // The two images and the progress view are checked for presence only; none of them reaches
      // the binding.
      id = R.id.image_view_android_icon;
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.image_view_android_icon) == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.image_view_logo) == null) {
        break missingId;
      }

      id = R.id.progress;
      if ((ProgressBar) ViewBindings.findChildViewById(root, R.id.progress) == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = (TextView) ViewBindings.findChildViewById(root, R.id.progressText);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text_view_in_app_update_text;
      TextView updateText = (TextView) ViewBindings.findChildViewById(root,
          R.id.text_view_in_app_update_text);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.text_view_no_memory_available;
      TextView noMemoryText = (TextView) ViewBindings.findChildViewById(root,
          R.id.text_view_no_memory_available);
      if (noMemoryText == null) {
        break missingId;
      }

      id = R.id.text_view_release_notes;
      TextView releaseNotesText = (TextView) ViewBindings.findChildViewById(root,
          R.id.text_view_release_notes);
      if (releaseNotesText == null) {
        break missingId;
      }

      id = R.id.text_view_update_app;
      TextView updateAppText = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_update_app);
      if (updateAppText == null) {
        break missingId;
      }

      // Resolves to the 11-argument constructor whose fifth parameter is a View, since the other
      // one wants a TextView there and a ProgressBar is not one. That constructor takes
      // progressBar before the text views, matching this argument order. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new InAppUpdateDialogBinding((ConstraintLayout) root, installButton, remindLaterButton,
          updateButton, progressBar, progressText, updateText, noMemoryText, releaseNotesText, updateAppText, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // All cases return rootView, so the variant does not affect the root.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * General form: progressBar comes fifth, before the four text fields, and every child slot is a
   * View or an Object, so any child types fit.
   */
  public InAppUpdateDialogBinding(ConstraintLayout rootView, View installButton, View remindLaterButton,
      Object updateButton, View progressBar, View progressText, View updateText, View noMemoryText,
      View releaseNotesText, View updateAppText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.installButton = installButton;
    this.remindLaterButton = remindLaterButton;
    this.updateButton = updateButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.updateText = updateText;
    this.noMemoryText = noMemoryText;
    this.releaseNotesText = releaseNotesText;
    this.updateAppText = updateAppText;
  }

  /**
   * Fixed at variant 5. progressText and updateText receive header bindings rather than views, and
   * updateAppText receives a ProgressBar.
   */
  public InAppUpdateDialogBinding(ConstraintLayout rootView, Button installButton, ProgressBar progressBar,
      Button remindLaterButton, ConstraintLayout updateButton, AppBarHeaderBinding progressText,
      HeaderItemBinding updateText, NestedScrollView noMemoryText,
      LinearLayout releaseNotesText, ProgressBar updateAppText) {
    variant = 5;
    this.rootView = rootView;
    this.installButton = installButton;
    this.progressBar = progressBar;
    this.remindLaterButton = remindLaterButton;
    this.updateButton = updateButton;
    this.progressText = progressText;
    this.updateText = updateText;
    this.noMemoryText = noMemoryText;
    this.releaseNotesText = releaseNotesText;
    this.updateAppText = updateAppText;
  }

  /**
   * Fixed at variant 7. installButton is a ConstraintLayout, remindLaterButton an ImageView, and
   * updateButton and progressBar are TextViews, so in this variant the field names do not describe
   * the views they hold.
   */
  public InAppUpdateDialogBinding(ConstraintLayout rootView, ConstraintLayout installButton,
      ImageView remindLaterButton, TextView progressText, TextView updateText, TextView noMemoryText,
      TextView releaseNotesText, TextView updateAppText, TextView updateButton, TextView progressBar) {
    variant = 7;
    this.rootView = rootView;
    this.installButton = installButton;
    this.remindLaterButton = remindLaterButton;
    this.progressText = progressText;
    this.updateText = updateText;
    this.noMemoryText = noMemoryText;
    this.releaseNotesText = releaseNotesText;
    this.updateAppText = updateAppText;
    this.updateButton = updateButton;
    this.progressBar = progressBar;
  }

  /**
   * Fixed at variant 1. updateButton and noMemoryText receive ConstraintLayouts and
   * releaseNotesText a LinearLayout.
   */
  public InAppUpdateDialogBinding(ConstraintLayout rootView, Button installButton, ProgressBar progressBar,
      Button remindLaterButton, ConstraintLayout updateButton, ConstraintLayout noMemoryText,
      LinearLayout releaseNotesText, TextView progressText, TextView updateText, View updateAppText) {
    variant = 1;
    this.rootView = rootView;
    this.installButton = installButton;
    this.progressBar = progressBar;
    this.remindLaterButton = remindLaterButton;
    this.updateButton = updateButton;
    this.noMemoryText = noMemoryText;
    this.releaseNotesText = releaseNotesText;
    this.progressText = progressText;
    this.updateText = updateText;
    this.updateAppText = updateAppText;
  }
}
