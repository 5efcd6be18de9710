/*
 * Collects the views of an exclusion-limit screen: two buttons, a progress bar, title and message
 * texts, a ChooseExclusionWidget, and two nested bindings for the header and a header item. The
 * constructor only stores what it is given, so the caller must have found every view and built
 * both nested bindings beforehand. getRoot returns the outer root whatever variant holds, while
 * the nested bindings keep their own roots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;
import app.header.databinding.HeaderItemBinding;

public final class ExclusionLimitBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button secondButton;

  /**
   * headerB is the nested app bar header and headerItem the nested limit card; neither is a view,
   * so use getRoot for their views.
   */
  @NonNull
  public final AppBarHeaderBinding headerB;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ChooseExclusionWidget exclusionWidget;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ExclusionLimitBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull ProgressBar progressBar, @NonNull Button secondButton,
      @NonNull AppBarHeaderBinding headerB, @NonNull HeaderItemBinding headerItem,
      @NonNull ChooseExclusionWidget exclusionWidget, @NonNull TextView titleText,
      @NonNull TextView messageText, int variant) {
    // The caller's variant is stored unchecked; getRoot is its only reader, and there 0 or any
    // other value yields rootView.
    this.variant = variant;
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.headerB = headerB;
    this.headerItem = headerItem;
    this.exclusionWidget = exclusionWidget;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
