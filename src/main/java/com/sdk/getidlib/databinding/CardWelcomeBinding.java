/*
 * Gives typed access to the card_welcome layout, whose FrameLayout root holds a title, an icon and
 * a description. inflate creates the tree and passes it to bind. bind finds the three children by
 * id in the order description, icon, title, and builds the binding only when all three are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class CardWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView welcomeCardDescription;

  @NonNull
  public final AppCompatImageView welcomeCardIcon;

  @NonNull
  public final AppCompatTextView welcomeCardTitle;

  private CardWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView welcomeCardDescription,
      @NonNull AppCompatImageView welcomeCardIcon, @NonNull AppCompatTextView welcomeCardTitle) {
    this.rootView = rootView;
    this.welcomeCardDescription = welcomeCardDescription;
    this.welcomeCardIcon = welcomeCardIcon;
    this.welcomeCardTitle = welcomeCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it only supplies layout parameters; the view joins
    // the parent only through the addView call below.
    View root = inflater.inflate(R.layout.card_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here and skips the constructor, so a partly filled binding is
    // never returned.
    missingId: {
      id = R.id.welcomeCardDescription;
      AppCompatTextView welcomeCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardDescription == null) {
        break missingId;
      }

      // The icon is typed as AppCompatImageView; a view with this id of an unrelated type fails
      // with a ClassCastException at this assignment.
      id = R.id.welcomeCardIcon;
      AppCompatImageView welcomeCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardIcon == null) {
        break missingId;
      }

      id = R.id.welcomeCardTitle;
      AppCompatTextView welcomeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout because getRoot returns that type; a different root
      // element would throw a ClassCastException here.
      return new CardWelcomeBinding((FrameLayout) rootView, welcomeCardDescription, welcomeCardIcon,
          welcomeCardTitle);
    }
    // For example, if the description and icon are found but welcomeCardTitle is not, id holds the
    // title's value and the message reports its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
