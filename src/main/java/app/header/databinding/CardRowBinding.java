/*
 * Wraps several row and header layouts that each have one ImageView and one TextView under a
 * ConstraintLayout root, and exposes them through the same two fields. Each bind method checks a
 * view that already exists, while each inflate method first inflates its own layout without
 * attaching it to the parent. Both kinds then look up the two children by ID and return a binding
 * tagged with its own layoutType, or throw an exception naming the missing ID. The header methods
 * reuse imageViewCheckbox for the close button and textViewTitle for the header text.
 */
package app.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class CardRowBinding implements ViewBinding {
  // One binding class is shared by several layouts; this tells which one it holds.
  public final int layoutType;

  public final ConstraintLayout rootView;

  public final ImageView imageViewCheckbox;

  public final TextView textViewTitle;

  /**
   * General constructor: image first, then title, with a tag chosen by the caller.
   */
  public CardRowBinding(ConstraintLayout rootView, ImageView imageViewCheckbox,
      TextView textViewTitle, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.imageViewCheckbox = imageViewCheckbox;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Overload that takes the title before the image and fixes the tag at 11. Java picks it by
   * argument types, so the order of the last two arguments decides which constructor runs.
   */
  public CardRowBinding(ConstraintLayout rootView, TextView textViewTitle,
      ImageView imageViewCheckbox) {
    this.layoutType = 11;
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.imageViewCheckbox = imageViewCheckbox;
  }

  @Override
  public final View getRoot() {
    // Every tag returns the same rootView, including 13 from bindSecondaryHeader, which falls to
    // default.
    switch (layoutType) {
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
      case 7:
        return rootView;
      case 8:
        return rootView;
      case 9:
        return rootView;
      case 10:
        return rootView;
      case 11:
        return rootView;
      case 12:
        return rootView;
      default:
        return rootView;
    }
  }

  public static CardRowBinding bind(View rootView) {
    int id;
    // The labelled block makes a failed lookup skip to the throw, with id still naming the view
    // that was missing.
    missingId: {
      id = R.id.image_view_checkbox;
      ImageView imageViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckbox == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Tag 4 marks a checkbox row bound from a view that already exists.
      return new CardRowBinding((ConstraintLayout) rootView, imageViewCheckbox, textViewTitle, 4);
    }
    // Turns the numeric ID into its resource name for the message, so a missing text_view_title is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding bindHeader(View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // button_close goes into imageViewCheckbox and text_view_header into textViewTitle, and tag
      // 7 marks this header.
      return new CardRowBinding((ConstraintLayout) rootView, buttonClose, textViewHeader, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding bindSecondaryHeader(View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Same lookups as bindHeader. Only the tag, 13, differs, so callers can tell which header
      // they bound.
      return new CardRowBinding((ConstraintLayout) rootView, buttonClose, textViewHeader, 13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding inflateResultIconHeader(LayoutInflater inflater, ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout parameters and the caller must add
    // the returned root itself.
    View root = inflater.inflate(R.layout.row_header_result_icon_cards, parent, false);
    int id;
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(root, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(root, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The icon goes into imageViewCheckbox and the value text into textViewTitle, tagged 8.
      return new CardRowBinding((ConstraintLayout) root, imageViewIcon, textViewValue, 8);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding inflateSelectNewCard(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_select_new_card_monri, parent, false);
    int id;
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_select_card;
      ImageView viewSelectCard = ViewBindings.findChildViewById(root, id);
      if (viewSelectCard == null) {
        break missingId;
      }

      // Passing the title before the selector matches the fixed-tag constructor, which gives
      // layoutType 11.
      return new CardRowBinding((ConstraintLayout) root, textViewTitle, viewSelectCard);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
