/*
 * Inflates the secure card autocomplete widget into a given ConstraintLayout and exposes its card
 * rows, images, value list and text views as final fields. inflateSecureAutocomplete attaches the
 * new root to the parent first, then checks twelve child ids in order. It either builds the
 * binding or throws a NullPointerException naming the first missing id. The constructor stores
 * each found view under a field name that differs from its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class SecureAutocompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    

    public static SecureAutocompleteBinding inflateSecureAutocomplete(
    @NonNull LayoutInflater inflater,
    @NonNull ConstraintLayout parent) {
      View root = inflater.inflate(R.layout.widget_all_secure_autocomplete_text, parent, false);
        // The root is added to parent before any lookup, so a failed lookup leaves it attached but
        // unbound; attachToRoot false makes inflate return the new view rather than parent.
        parent.addView(root);
        
        int id;
        // id is set before each lookup, so a break leaves it naming the absent view; all twelve
        // ids must be found for the binding to be built.
        missingId: {
        id = R.id.add_new_card;
        ConstraintLayout addNewCard = ViewBindings.findChildViewById(root, id);
        if (addNewCard == null) {
          break missingId;
        }

        id = R.id.image_card_delete;
        ImageView imageCardDelete = ViewBindings.findChildViewById(root, id);
        if (imageCardDelete == null) {
          break missingId;
        }

        id = R.id.image_card_type;
        ImageView imageCardType = ViewBindings.findChildViewById(root, id);
        if (imageCardType == null) {
          break missingId;
        }

        id = R.id.image_view_arrow;
        ImageView imageViewArrow = ViewBindings.findChildViewById(root, id);
        if (imageViewArrow == null) {
          break missingId;
        }

        id = R.id.recycler_view_values;
        RecyclerView recyclerViewValues = ViewBindings.findChildViewById(root, id);
        if (recyclerViewValues == null) {
          break missingId;
        }

        id = R.id.selected_card;
        ConstraintLayout selectedCard = ViewBindings.findChildViewById(root, id);
        if (selectedCard == null) {
          break missingId;
        }

        id = R.id.text_view_card_number;
        TextView textViewCardNumber = ViewBindings.findChildViewById(root, id);
        if (textViewCardNumber == null) {
          break missingId;
        }

        id = R.id.text_view_error_message;
        TextView textViewErrorMessage = ViewBindings.findChildViewById(root, id);
        if (textViewErrorMessage == null) {
          break missingId;
        }

        id = R.id.text_view_name;
        TextView textViewName = ViewBindings.findChildViewById(root, id);
        if (textViewName == null) {
          break missingId;
        }

        id = R.id.text_view_selected_value;
        TextView textViewSelectedValue = ViewBindings.findChildViewById(root, id);
        if (textViewSelectedValue == null) {
          break missingId;
        }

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

        // The cast requires the inflated layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        return new SecureAutocompleteBinding((ConstraintLayout) root, addNewCard, imageCardDelete,
            imageCardType, imageViewArrow, recyclerViewValues, selectedCard, textViewCardNumber,
            textViewErrorMessage, textViewName, textViewTitle);
      }
      // getResourceName turns the missing numeric id into its resource name for the exception
      // message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Maps each id-style parameter to a renamed field, for example imageCardDelete to
   * cardDeleteImage and selectedCard to selectedCardLayout; renaming either side means keeping
   * this mapping in step.
   */
  public SecureAutocompleteBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewCard,
      @NonNull ImageView imageCardDelete,
      @NonNull ImageView imageCardType,
      @NonNull ImageView imageViewArrow,
      @NonNull RecyclerView recyclerViewValues,
      @NonNull ConstraintLayout selectedCard,
      @NonNull TextView textViewCardNumber,
      @NonNull TextView textViewErrorMessage,
      @NonNull TextView textViewName,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardDeleteImage = imageCardDelete;
    this.cardTypeImage = imageCardType;
    this.arrowImage = imageViewArrow;
    this.addNewCardLayout = addNewCard;
    this.selectedCardLayout = selectedCard;
    this.errorMessageText = textViewErrorMessage;
    this.valuesRecyclerView = recyclerViewValues;
    this.cardNumberText = textViewCardNumber;
    this.nameText = textViewName;
    this.titleText = textViewTitle;
  }
  /**
   * These final fields are declared after the constructor but are still assigned exactly once
   * there, as Java requires for every final instance field.
   */
  public final ImageView arrowImage;
    public final TextView cardNumberText;
    public final ConstraintLayout addNewCardLayout;
    public final ImageView cardDeleteImage;
    public final RecyclerView valuesRecyclerView;
    public final TextView errorMessageText;
    public final TextView nameText;

    public final ImageView cardTypeImage;
    public final TextView titleText;
    public final ConstraintLayout selectedCardLayout;
}
