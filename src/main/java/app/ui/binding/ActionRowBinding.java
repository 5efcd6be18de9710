/*
 * Gives typed access to an action row: a constraint-layout root holding a button, a logo image,
 * date and title texts and a line view. Both constructors fill the same fields and record in
 * variant which one ran, and getRoot returns rootView for either.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
  /**
   * 0 from the button-first constructor and 1 from the image-first one; getRoot is its only
   * reader.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  public ActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAction,
      @NonNull ImageView imageLogo, @NonNull TextView textDate, @NonNull TextView textTitle,
      @NonNull View viewLine) {
    this.variant = 0;
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageLogo = imageLogo;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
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

  /**
   * Java picks this overload when the second argument's static type is ImageView and the third's
   * is Button; arguments typed only as View match neither constructor.
   */
  public ActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLogo,
      @NonNull Button buttonAction, @NonNull TextView textDate, @NonNull TextView textTitle,
      @NonNull View viewLine) {
    this.variant = 1;
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.buttonAction = buttonAction;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }
}
