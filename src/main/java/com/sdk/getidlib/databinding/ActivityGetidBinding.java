/*
 * Gives typed access to the activity_getid layout. This covers the root ConstraintLayout, two
 * FrameLayouts, the toolbar and its title, back button and logo, a Lottie progress view, a
 * click-blocking overlay, and three nested layouts that are each wrapped in their own binding.
 * inflate builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and stops at the first one that is absent. Nested layouts are bound as soon as they are
 * found, before the later lookups run. The private constructor sets every field once, and all
 * fields are final.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.getidlib.R;

public final class ActivityGetidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the binding built over the nested errorScreen view, not the raw view; the same applies
   * to lCriticalError and lLoadingError.
   */
  @NonNull
  public final LayoutErrorScreenBinding errorScreen;

  @NonNull
  public final FrameLayout fragmentPermission;

  @NonNull
  public final AppCompatImageButton ibBackButton;

  @NonNull
  public final AppCompatImageView ivLogoImageView;

  @NonNull
  public final LayoutCriticalErrorBinding lCriticalError;

  @NonNull
  public final LayoutLoadingErrorBinding lLoadingError;

  @NonNull
  public final View loadingClickBlockingOverlay;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * This is the same object as the root view: bind fills it by casting rootView rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityGetidBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutErrorScreenBinding errorScreen, @NonNull FrameLayout fragmentPermission,
      @NonNull AppCompatImageButton ibBackButton, @NonNull AppCompatImageView ivLogoImageView,
      @NonNull LayoutCriticalErrorBinding lCriticalError,
      @NonNull LayoutLoadingErrorBinding lLoadingError,
      @NonNull View loadingClickBlockingOverlay, @NonNull LottieAnimationView progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.errorScreen = errorScreen;
    this.fragmentPermission = fragmentPermission;
    this.ibBackButton = ibBackButton;
    this.ivLogoImageView = ivLogoImageView;
    this.lCriticalError = lCriticalError;
    this.lLoadingError = lLoadingError;
    this.loadingClickBlockingOverlay = loadingClickBlockingOverlay;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the parent supply layout parameters while leaving
    // attachment to the check below, so the view is added once at most.
    View root = inflater.inflate(R.layout.activity_getid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetidBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the next lookup runs, so anything that
      // binding's bind throws propagates from here and not from the throw at the end.
      LayoutErrorScreenBinding errorScreenBinding = LayoutErrorScreenBinding.bind(errorScreen);

      id = R.id.fragment_permission;
      FrameLayout fragmentPermission = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermission == null) {
        break missingId;
      }

      id = R.id.ib_backButton;
      AppCompatImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.iv_logoImageView;
      AppCompatImageView ivLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImageView == null) {
        break missingId;
      }

      id = R.id.lCriticalError;
      View lCriticalError = ViewBindings.findChildViewById(rootView, id);
      if (lCriticalError == null) {
        break missingId;
      }
      LayoutCriticalErrorBinding lCriticalErrorBinding = LayoutCriticalErrorBinding.bind(lCriticalError);

      id = R.id.lLoadingError;
      View lLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (lLoadingError == null) {
        break missingId;
      }
      LayoutLoadingErrorBinding lLoadingErrorBinding = LayoutLoadingErrorBinding.bind(lLoadingError);

      id = R.id.loadingClickBlockingOverlay;
      View loadingClickBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingClickBlockingOverlay == null) {
        break missingId;
      }

      // The assignment casts to LottieAnimationView. A view with this id but of another type fails
      // with a ClassCastException here, not with the missing-view error.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value and this step can never send
      // control to the throw.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast assumes the top element of the
      // layout is a ConstraintLayout.
      return new ActivityGetidBinding((ConstraintLayout) rootView, container, errorScreenBinding,
          fragmentPermission, ibBackButton, ivLogoImageView, lCriticalErrorBinding,
          lLoadingErrorBinding, loadingClickBlockingOverlay, progressBar, rootLayout, toolbar,
          tvToolbarTitle);
    }
    // getResourceName turns the stored integer id into a readable name. For example, if every
    // lookup up to progressBar passes but the toolbar is absent, the message ends with the full
    // resource name of R.id.toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
