/*
 * Binds several row layouts onto one class with a root, two image views and a text view, tagging
 * each with a variant number. inflate, inflatePhoneNumber, bindProvider and bindSelection each
 * look up their layout's children by id. Each stops at the first missing child and throws with its
 * resource name, or else calls one of two constructors. The two constructors take the same views
 * in different order and fill the same fields. rootLayout, primaryImage, favoriteImage,
 * secondaryImage and titleText are extra names for those same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

public final class RegionRowBinding implements ViewBinding {
  // Identifies which layout this binding was created for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ImageView secondImageView;

  public final TextView textView;

  // The names the league header rows (LeagueHeaderBinder) read.
  public final ConstraintLayout rootLayout;
  /**
   * primaryImage and favoriteImage both point at the constructor's first image, so they are the
   * same view object.
   */
  public final ImageView primaryImage;
  public final ImageView favoriteImage;
  public final ImageView secondaryImage;
  public final TextView titleText;

  /**
   * This constructor takes the second image before the text; Java picks a constructor by the
   * static argument types, so a call passing ImageView, ImageView, TextView lands here.
   */
  public RegionRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull TextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.primaryImage = imageView;
    this.favoriteImage = imageView;
    this.secondaryImage = secondImageView;
    this.titleText = textView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  /**
   * Binds an existing provider row without inflating; the root passed in must itself be a
   * ConstraintLayout, or the final cast throws.
   */
  @NonNull
  public static RegionRowBinding bindProvider(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardview;
      // cardview, layout and textview_name are checked only for presence; they must exist but are
      // not kept in the binding.
      if (((MaterialCardView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layout;
      if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.provider_image_view;
      ImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.textview_name;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R.id.textview_provider_name;
      TextView textviewProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewProviderName == null) {
        break missingId;
      }

      // The arrow image becomes imageView, the provider image becomes secondImageView and the
      // provider name becomes textView, tagged variant 6.
      return new RegionRowBinding((ConstraintLayout) rootView, imageArrow, providerImageView,
          textviewProviderName, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds a selection row whose root is itself the layout; the green arrow fills imageView, the
   * red arrow fills secondImageView and the selection text fills textView, tagged variant 7.
   */
  @NonNull
  public static RegionRowBinding bindSelection(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_green_arrow;
      ImageView imageViewGreenArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenArrow == null) {
        break missingId;
      }

      id = R.id.image_view_red_arrow;
      ImageView imageViewRedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedArrow == null) {
        break missingId;
      }

      // The cast happens before the text lookup, so a root of the wrong type throws
      // ClassCastException even if text_view_selection is absent.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.text_view_selection;
      TextView textViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelection == null) {
        break missingId;
      }

      return new RegionRowBinding(layout, imageViewGreenArrow, imageViewRedArrow,
          textViewSelection, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the region row detached from parent, and unlike the question bindings it does not add
   * the row, so the returned root is not attached here.
   */
  @NonNull
  public static RegionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.new_row_region, parent, false);
    int id;
    missingId: {
      id = R.id.image_button_region_show_hide;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_flag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(root, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) root;

      id = R.id.txt_region_name;
      TextView txtRegionName = ViewBindings.findChildViewById(root, id);
      if (txtRegionName == null) {
        break missingId;
      }

      // Variant 0: the show/hide button fills imageView, the flag fills secondImageView and the
      // region name fills textView.
      return new RegionRowBinding(layout, imageView, imageViewFlag, txtRegionName, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegionRowBinding inflatePhoneNumber(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflates a phone-number choice row, detached from parent as in inflate.
    View root = inflater.inflate(R.layout.row_choose_phone_number, parent, false);
    int id;
    missingId: {
      // card_layout and image_card_type must be present but are only checked, not stored.
      id = R.id.card_layout;
      if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.image_card_delete;
      ImageView imageCardDelete = ViewBindings.findChildViewById(root, id);
      if (imageCardDelete == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      if (((ImageView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.text_view_card_number;
      TextView textViewCardNumber = ViewBindings.findChildViewById(root, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.view_select_card;
      ImageView viewSelectCard = ViewBindings.findChildViewById(root, id);
      if (viewSelectCard == null) {
        break missingId;
      }

      // The argument types are ImageView, TextView, ImageView, so Java picks the second
      // constructor: the delete image becomes imageView, the card number becomes textView and the
      // select image becomes secondImageView, tagged variant 3.
      return new RegionRowBinding((ConstraintLayout) root, imageCardDelete, textViewCardNumber,
          viewSelectCard, 3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each listed case and the default return rootView, so variant 7 from bindSelection, which
    // reaches the default, yields the same root as the rest.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Fills the same fields as the first constructor but takes the text before the second image;
   * only the argument order differs, so both give the same field contents for the same views.
   */
  public RegionRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ImageView secondImageView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.primaryImage = imageView;
    this.favoriteImage = imageView;
    this.secondaryImage = secondImageView;
    this.titleText = textView;
    this.imageView = imageView;
    this.textView = textView;
    this.secondImageView = secondImageView;
  }
}
