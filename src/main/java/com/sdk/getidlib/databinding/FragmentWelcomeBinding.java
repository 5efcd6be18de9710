/*
 * Maps the fragment_welcome layout onto typed, final fields, including the card container and the
 * get-started button. inflate produces the view tree and calls bind on its root. bind checks each
 * required child in a fixed order, casts the root to ConstraintLayout and builds the holder. The
 * first child it cannot find ends bind with a NullPointerException naming that resource.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final AppCompatTextView pageTitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vToolbarPadding;

  @NonNull
  public final LinearLayout welcomeCardContainer;

  /**
   * Private: bind is the only way in, so every field is non-null once an instance exists.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGetStarted, @NonNull ConstraintLayout clActionButtonContainer,
      @NonNull AppCompatTextView pageTitleView, @NonNull ConstraintLayout rootLayout,
      @NonNull View vToolbarPadding, @NonNull LinearLayout welcomeCardContainer) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.clActionButtonContainer = clActionButtonContainer;
    this.pageTitleView = pageTitleView;
    this.rootLayout = rootLayout;
    this.vToolbarPadding = vToolbarPadding;
    this.welcomeCardContainer = welcomeCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, while a
    // non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true is not supported here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // When a lookup returns null, the break jumps straight to the throw below with id unchanged.
    // For example, if only welcomeCardContainer is missing, all four earlier checks pass and id
    // ends at R.id.welcomeCardContainer.
    missingId: {
      id = R.id.buttonGetStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.pageTitleView;
      AppCompatTextView pageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleView == null) {
        break missingId;
      }

      // No lookup is done here because the root is rootLayout; findChildViewById would not find
      // the root itself. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      id = R.id.welcomeCardContainer;
      LinearLayout welcomeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardContainer == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, buttonGetStarted,
          clActionButtonContainer, pageTitleView, rootLayout, vToolbarPadding, welcomeCardContainer);
    }
    // Converts the numeric id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
