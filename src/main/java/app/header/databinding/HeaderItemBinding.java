/*
 * Holds the card root and its arrow and title views; bind looks up the two children by id under
 * the given root and either returns a binding or throws.
 */
package app.header.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout_limits_header_item, the card under a personal-limits screen's header that
 * names the limit and closes the screen when tapped; the card itself is the root.
 */
public final class HeaderItemBinding implements ViewBinding {
  public final MaterialCardView cardView;
  public final ImageView imageViewArrow;
  public final TextView textViewTitle;

  public HeaderItemBinding(MaterialCardView cardView, ImageView imageViewArrow, TextView textViewTitle) {
    this.cardView = cardView;
    this.imageViewArrow = imageViewArrow;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return cardView;
  }

  public static HeaderItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found; the title is only searched once the arrow exists.
    missingId: {
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      return new HeaderItemBinding((MaterialCardView) rootView, imageViewArrow, textViewTitle);
    }
    // The id's resource name goes into the message, so a layout without the title view fails with
    // that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
