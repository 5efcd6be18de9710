/*
 * Wraps the casino promo row: inflate builds the row unattached, requires its single image child
 * and returns a binding tagged with variant 1, or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class CasinoPromoItemBinding implements ViewBinding {
  // Tells which layout this binding was built from
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView promoImage;

  public CasinoPromoItemBinding(ConstraintLayout rootView,
      ImageView promoImage, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.promoImage = promoImage;
  }

  public static CasinoPromoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent only contributes layout params here; the caller must add the returned root itself.
    View rootView = inflater.inflate(R.layout.row_casino_promo_item, parent, false);
    int id;
    missingId: {
      id = R.id.image_view_casino_promo;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      return new CasinoPromoItemBinding((ConstraintLayout) rootView, promoImage, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // The only value the factory sets is 1, and every case returns rootView, so variant never
    // affects the result.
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
