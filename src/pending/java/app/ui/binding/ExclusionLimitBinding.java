package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;
import app.header.databinding.DialogShowUrlBinding;

/**
 * Holds views for the exclusion limit screen, with variant taken as given from the caller.
 */
public final class ExclusionLimitBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button secondButton;

  /**
   * Despite the TextView-like name, textTitle is a nested AppBarHeaderBinding, and title is a
   * DialogShowUrlBinding; neither is a view, so use getRoot for their views.
   */
  @NonNull
  public final AppBarHeaderBinding textTitle;

  @NonNull
  public final DialogShowUrlBinding title;

  @NonNull
  public final ChooseExclusionWidget withFirst;

  @NonNull
  public final TextView withFirstMargin;

  @NonNull
  public final TextView withFirstMargin1;

  /**
   * Any int is accepted for variant; getRoot returns rootView for every value.
   */
  public ExclusionLimitBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull ProgressBar progressBar, @NonNull Button secondButton,
      @NonNull AppBarHeaderBinding textTitle, @NonNull DialogShowUrlBinding title,
      @NonNull ChooseExclusionWidget withFirst, @NonNull TextView withFirstMargin,
      @NonNull TextView withFirstMargin1, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.button1 = button1;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.textTitle = textTitle;
    this.title = title;
    this.withFirst = withFirst;
    this.withFirstMargin = withFirstMargin;
    this.withFirstMargin1 = withFirstMargin1;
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
