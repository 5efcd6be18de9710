/*
 * Binds the dialog_message layout to typed references: inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds six required child views by id and
 * stores them, with the FrameLayout root, in final fields. Both entry points end in bind, so a
 * returned binding always holds every one of those views, and a tree lacking one fails with a
 * NullPointerException that names the first missing id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private DialogMessageBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout actionsLayout,
      @NonNull TextView buttonOk, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView header, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.buttonOk = buttonOk;
    this.contentLayout = contentLayout;
    this.header = header;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params, so the root's XML layout attributes
    // are ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params and the call returns the
    // layout's own root, which bind needs. Attaching happens just below, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still holding that view's id, so later
    // views are not searched. If both header and icon were absent, only header would be reported.
    missingId: {
      id = R.id.actions_layout;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a FrameLayout.
      return new DialogMessageBinding((FrameLayout) rootView, actionsLayout, buttonOk,
          contentLayout, header, icon, message);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
