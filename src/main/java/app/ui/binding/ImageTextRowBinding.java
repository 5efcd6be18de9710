/*
 * Wraps a row of two images and two texts under a constraint-layout root. Each view is also
 * published under alias fields set from the same constructor arguments, so image and firstImage
 * both refer to image1, and rootLayout to rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  // The names the region top-league rows (RegionTopLeagueViewHolder) read.
  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView image;
  public final ImageView secondImage;
  public final TextView firstText;
  public final TextView secondText;

  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextView text1, @NonNull TextView text2, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
    this.rootLayout = rootView;
    this.firstImage = image1;
    // image and firstImage are the same ImageView as image1, so a change made through any of the
    // three is seen through the others.
    this.image = image1;
    this.secondImage = image2;
    this.firstText = text1;
    this.secondText = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Cases 0 and 1 and the default all return rootView, so variant does not change the result.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
