/*
 * Inflates the phone number autocomplete layout into the given widget and keeps the views the
 * widget works with: the add-new row, the arrow image, the value list, the selected-phone row and
 * four text views. The root is added to the widget before any child is looked up. Each required
 * child is then checked in a fixed order, and the first one missing ends the lookups with a
 * NullPointerException naming its resource. Four children (the card layout, the card type image,
 * the selected value text and the select-card image) are checked but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.AutocompleteChoosePhoneNumberWidget;

import co.codemind.meridianbet.pe.R;

public final class PhoneNumberAutocompleteBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout addNewPhone;
  public final ImageView arrowImage;
  public final RecyclerView valuesRecycler;
  public final ConstraintLayout selectedPhone;
  public final TextView cardNumberText;
  public final TextView errorMessageText;
  public final TextView nameText;
  public final TextView titleText;

  public PhoneNumberAutocompleteBinding(ConstraintLayout rootView, ConstraintLayout addNewPhone,
      ImageView arrowImage, RecyclerView valuesRecycler, ConstraintLayout selectedPhone,
      TextView cardNumberText, TextView errorMessageText, TextView nameText, TextView titleText) {
    this.rootView = rootView;
    this.addNewPhone = addNewPhone;
    this.arrowImage = arrowImage;
    this.valuesRecycler = valuesRecycler;
    this.selectedPhone = selectedPhone;
    this.cardNumberText = cardNumberText;
    this.errorMessageText = errorMessageText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  public static PhoneNumberAutocompleteBinding inflate(LayoutInflater inflater,
      AutocompleteChoosePhoneNumberWidget widget) {
    // Inflating against widget with attachToRoot false gives root layout parameters from the
    // widget without attaching it; the next line attaches it explicitly.
    View root = inflater.inflate(R.layout.widget_phone_number_autocomplete, widget, false);
    // This runs before the checks, so if a required child is missing, the root is already inside
    // the widget when the exception is thrown.
    widget.addView(root);
    int id;
    missingId:
    {
      id = R.id.add_new_phone;
      ConstraintLayout addNewPhone = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.add_new_phone);
      if (addNewPhone == null) {
        break missingId;
      }

      // Checked for presence only; the binding does not keep the card layout.
      id = R.id.card_layout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card_layout) == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.image_card_type) == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, R.id.image_view_arrow);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_values;
      RecyclerView valuesRecycler = (RecyclerView) ViewBindings.findChildViewById(root,
          R.id.recycler_view_values);
      if (valuesRecycler == null) {
        break missingId;
      }

      id = R.id.selected_phone;
      ConstraintLayout selectedPhone = (ConstraintLayout) ViewBindings.findChildViewById(root,
          R.id.selected_phone);
      if (selectedPhone == null) {
        break missingId;
      }

      id = R.id.text_view_card_number;
      TextView cardNumberText = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_card_number);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.text_view_error_message;
      TextView errorMessageText = (TextView) ViewBindings.findChildViewById(root,
          R.id.text_view_error_message);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_name);
      if (nameText == null) {
        break missingId;
      }

      // The selected-value text must exist but is not stored.
      id = R.id.text_view_selected_value;
      if ((TextView) ViewBindings.findChildViewById(root, R.id.text_view_selected_value) == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_select_card;
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.view_select_card) == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is another type. It
      // is reached only after every presence-only check above has passed.
      return new PhoneNumberAutocompleteBinding((ConstraintLayout) root, addNewPhone, arrowImage,
          valuesRecycler, selectedPhone, cardNumberText, errorMessageText, nameText, titleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
