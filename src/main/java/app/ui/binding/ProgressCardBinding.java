/*
 * Holds a ConstraintLayout root with two images around a progress bar and two text views,
 * recording the variant the caller passes. image and secondaryImage are set to the same objects as
 * startImage and endImage, so each of those views is reachable under two names. getRoot returns
 * rootView for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
  // Tells which layout this shared binding was created for.
  public final int variant;
  public final ConstraintLayout rootView;
  public final ImageView startImage;
  public final ProgressBar progressBar;
  public final ImageView endImage;
  public final TextView primaryText;
  public final TextView secondaryText;
  // The names the league rows (LeagueViewHolder) read: the favourite star and the arrow.
  public final ImageView image;
  public final ImageView secondaryImage;

  public ProgressCardBinding(ConstraintLayout rootView, ImageView startImage, ProgressBar progressBar,
      ImageView endImage, TextView primaryText, TextView secondaryText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.startImage = startImage;
    this.progressBar = progressBar;
    this.endImage = endImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    // These are aliases, not copies: work done through image acts on the very view startImage
    // refers to, and likewise for secondaryImage and endImage.
    this.image = startImage;
    this.secondaryImage = endImage;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
