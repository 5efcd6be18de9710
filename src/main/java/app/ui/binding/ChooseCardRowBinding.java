/*
 * Inflates row_choose_card and exposes its constraint-layout root and four children (delete, type
 * and select images and a card-number text) as typed fields. inflate looks each child up by id in
 * a fixed order and builds the binding only when all four are found; otherwise it throws an
 * exception naming the first missing id. Every view is stored twice, under its layout-derived name
 * and under a short alias, so both sets point at the same objects. The two constructors differ
 * only in where the select image and the number text sit in the parameter list.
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

public final class ChooseCardRowBinding implements ViewBinding {
  /**
   * Set to 1 by the constructor that takes the select image before the number text, and to 0 by
   * the one inflate calls; getRoot yields rootView for both.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCardDelete;

  @NonNull
  public final ImageView imageViewCardType;

  @NonNull
  public final ImageView viewSelectCard;

  @NonNull
  public final TextView textViewCardNumber;

  // The names the outright league rows (OutrightLeagueViewHolder) read.
  public final ConstraintLayout rootLayout;
  public final ImageView deleteImage;
  public final ImageView typeImage;
  public final ImageView selectImage;
  public final TextView numberText;

  public ChooseCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCardDelete, @NonNull ImageView imageViewCardType,
      @NonNull ImageView viewSelectCard, @NonNull TextView textViewCardNumber) {
    this.variant = 1;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.deleteImage = imageViewCardDelete;
    this.typeImage = imageViewCardType;
    this.selectImage = viewSelectCard;
    this.numberText = textViewCardNumber;
    this.imageViewCardDelete = imageViewCardDelete;
    this.imageViewCardType = imageViewCardType;
    this.viewSelectCard = viewSelectCard;
    this.textViewCardNumber = textViewCardNumber;
  }

  public ChooseCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCardDelete, @NonNull ImageView imageViewCardType,
      @NonNull TextView textViewCardNumber, @NonNull ImageView viewSelectCard) {
    this.variant = 0;
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.deleteImage = imageViewCardDelete;
    this.typeImage = imageViewCardType;
    this.selectImage = viewSelectCard;
    this.numberText = textViewCardNumber;
    this.imageViewCardDelete = imageViewCardDelete;
    this.imageViewCardType = imageViewCardType;
    this.textViewCardNumber = textViewCardNumber;
    this.viewSelectCard = viewSelectCard;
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

  @NonNull
  public static ChooseCardRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // With false the row is not added to parent; parent, which may be null here, only supplies the
    // row's layout params.
    View root = inflater.inflate(R.layout.row_choose_card, parent, false);
    int id;
    missingId: {
      id = R.id.image_card_delete;
      ImageView imageViewCardDelete = ViewBindings.findChildViewById(root, id);
      if (imageViewCardDelete == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      ImageView imageViewCardType = ViewBindings.findChildViewById(root, id);
      if (imageViewCardType == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown after all four lookups have passed.
      return new ChooseCardRowBinding((ConstraintLayout) root, imageViewCardDelete,
          imageViewCardType, textViewCardNumber, viewSelectCard);
    }
    // id still holds the last id tried, so if image_card_type is absent the message names that
    // resource rather than image_card_delete.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
