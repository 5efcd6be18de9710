/*
 * Binds the layout_error_screen layout, whose root is a ConstraintLayout, to eight typed child
 * views. These are two containers, an image, two buttons, two texts and a plain View. The inflate
 * overloads inflate the layout with attachment deferred and call bind on the root. bind finds the
 * children by id in order and throws on the first absent one. Unlike the FrameLayout-rooted
 * bindings, getRoot here returns a ConstraintLayout, and bind casts rootView to that type.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutErrorScreenBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind throws ClassCastException when given a root of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final ConstraintLayout clPageTitleContainer;

  @NonNull
  public final AppCompatImageView ivError;

  /**
   * Both tvMain and tvSecondary are AppCompatButton despite the tv prefix, so the views under
   * those ids must be buttons.
   */
  @NonNull
  public final AppCompatButton tvMain;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatButton tvSecondary;

  /**
   * Declared as plain View, so any view class under v_toolbarPadding passes bind.
   */
  @NonNull
  public final View vToolbarPadding;

  private LayoutErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionButtonContainer,
      @NonNull ConstraintLayout clPageTitleContainer, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatButton tvMain, @NonNull AppCompatTextView tvPageSubtitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatButton tvSecondary,
      @NonNull View vToolbarPadding) {
    this.rootView = rootView;
    this.clActionButtonContainer = clActionButtonContainer;
    this.clPageTitleContainer = clPageTitleContainer;
    this.ivError = ivError;
    this.tvMain = tvMain;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.tvSecondary = tvSecondary;
    this.vToolbarPadding = vToolbarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, the view bind casts, instead of
    // parent.
    View root = inflater.inflate(R.layout.layout_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for a missing child, or ClassCastException for a wrongly typed
   * root or child.
   */
  @NonNull
  public static LayoutErrorScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_Error is absent,
    // the two containers are found, id stays at iv_Error, and the buttons and texts are never
    // looked up.
    missingId: {
      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.cl_pageTitleContainer;
      ConstraintLayout clPageTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPageTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_Error;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvMain;
      AppCompatButton tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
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

      id = R.id.tvSecondary;
      AppCompatButton tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new LayoutErrorScreenBinding((ConstraintLayout) rootView, clActionButtonContainer,
          clPageTitleContainer, ivError, tvMain, tvPageSubtitle, tvPageTitle, tvSecondary,
          vToolbarPadding);
    }
    // id holds the first failing id, so the message names only that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
