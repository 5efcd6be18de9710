/*
 * Maps the fragment_thank_you layout onto typed, final fields so callers can reach its views
 * without repeated lookups. inflate builds the view tree and hands the layout root to bind. bind
 * finds every required child, casts the root to ConstraintLayout and passes everything to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming that
 * child's resource.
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

public final class FragmentThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout clActionButtonContainer;

  @NonNull
  public final AppCompatTextView pageSubTitleView;

  @NonNull
  public final AppCompatTextView pageTitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView thankYouIcon;

  @NonNull
  public final View vToolbarPadding;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ConstraintLayout clActionButtonContainer,
      @NonNull AppCompatTextView pageSubTitleView, @NonNull AppCompatTextView pageTitleView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView thankYouIcon,
      @NonNull View vToolbarPadding) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.clActionButtonContainer = clActionButtonContainer;
    this.pageSubTitleView = pageSubTitleView;
    this.pageTitleView = pageTitleView;
    this.rootLayout = rootLayout;
    this.thankYouIcon = thankYouIcon;
    this.vToolbarPadding = vToolbarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attachToRoot
    // stays false, so the returned view is the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_thank_you, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this block with id still holding the resource just tried,
    // skipping the return. For example, if pageTitleView and thankYouIcon are both absent, the
    // break happens with id set to R.id.pageTitleView, so only that view is named.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cl_actionButtonContainer;
      ConstraintLayout clActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.pageSubTitleView;
      AppCompatTextView pageSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pageSubTitleView == null) {
        break missingId;
      }

      id = R.id.pageTitleView;
      AppCompatTextView pageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleView == null) {
        break missingId;
      }

      // The root is itself rootLayout, so it is cast rather than searched for; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.thankYouIcon;
      AppCompatImageView thankYouIcon = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIcon == null) {
        break missingId;
      }

      id = R.id.v_toolbarPadding;
      View vToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarPadding == null) {
        break missingId;
      }

      return new FragmentThankYouBinding((ConstraintLayout) rootView, buttonContinue,
          clActionButtonContainer, pageSubTitleView, pageTitleView, rootLayout, thankYouIcon,
          vToolbarPadding);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/buttonContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
