/*
 * Inflates the autocomplete card layout into the parent card widget, attaches it, and looks up its
 * child views so callers get typed references instead of repeated ID lookups. The static inflate
 * method is the entry point: it checks a fixed chain of 16 required IDs, stops at the first one
 * absent, and either builds the binding through the constructor or throws. Four of those checks
 * (card_layout, expires_layout, text_view_selected_value and view_select_card) only require the
 * view to exist and keep no field for it. getRoot hands back the inflated root layout.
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

import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

import co.codemind.meridianbet.pe.R;

public final class AutocompleteCardBinding implements ViewBinding {
    public final ConstraintLayout addNewCardLayout;
    public final ImageView arrowIcon;
    public final ImageView cardDeleteIcon;
    public final TextView cardNumberText;
    public final ImageView cardTypeIcon;
    public final RecyclerView cardsList;
    /**
     * Root of the inflated layout and the value getRoot returns; inflate fills it by casting the
     * inflated view, so the layout's top element has to be a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final TextView errorText;
    public final TextView expiryDateText;
    public final TextView expiryLabelText;
    public final TextView nameText;
    public final ConstraintLayout selectedCardLayout;
    public final TextView titleText;

    /**
     * Stores the references as given, with no null or ownership checks. inflate calls it only
     * after every lookup returned a view. Nothing here checks that the views sit inside
     * rootLayout.
     */
    public AutocompleteCardBinding(ConstraintLayout rootLayout, ConstraintLayout addNewCard, ImageView cardDelete, ImageView cardType, ImageView arrow, RecyclerView cardsList, ConstraintLayout selectedCard, TextView cardNumber, TextView error, TextView expiryDate, TextView expiryLabel, TextView name, TextView title) {
        this.rootLayout = rootLayout;
        this.addNewCardLayout = addNewCard;
        this.cardDeleteIcon = cardDelete;
        this.cardTypeIcon = cardType;
        this.arrowIcon = arrow;
        this.cardsList = cardsList;
        this.selectedCardLayout = selectedCard;
        this.cardNumberText = cardNumber;
        this.errorText = error;
        this.expiryDateText = expiryDate;
        this.expiryLabelText = expiryLabel;
        this.nameText = name;
        this.titleText = title;
    }

    /**
     * Takes the concrete parent widget rather than any ViewGroup, and always attaches the result
     * to it, so each call adds one more copy of the layout to that parent.
     */
    public static AutocompleteCardBinding inflate(LayoutInflater inflater, AutocompleteChooseCardMonriWidget parent) {
        // Passing parent with attachToRoot false lets the root take layout params built from the
        // parent, while the explicit addView below decides when it is attached.
        View view = inflater.inflate(R.layout.widget_monri_autocomplete, parent, false);
        // The view is attached before any lookup, so if a required child is missing, the exception
        // below leaves it already added to parent.
        parent.addView(view);
        // i always holds the ID being checked; each step overwrites it just before its lookup, so
        // when a check fails, control drops out of the nested ifs with i naming exactly that view.
        // Example: if image_card_type is absent, i was last set to R.id.image_card_type and the
        // message names it.
        int i = R.id.add_new_card;
        ConstraintLayout addNewCard = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.add_new_card);
        if (addNewCard != null) {
            i = R.id.card_layout;
            // card_layout is only tested for presence; the reference is dropped after the test.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.card_layout)) != null) {
                i = R.id.expires_layout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.expires_layout)) != null) {
                    i = R.id.image_card_delete;
                    ImageView cardDeleteIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_card_delete);
                    if (cardDeleteIcon != null) {
                        i = R.id.image_card_type;
                        ImageView cardTypeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_card_type);
                        if (cardTypeIcon != null) {
                            i = R.id.image_view_arrow;
                            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_arrow);
                            if (arrowIcon != null) {
                                i = R.id.recycler_view_values;
                                RecyclerView cardsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_values);
                                if (cardsList != null) {
                                    i = R.id.selected_card;
                                    ConstraintLayout selectedCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.selected_card);
                                    if (selectedCardLayout != null) {
                                        i = R.id.text_view_card_number;
                                        TextView cardNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_card_number);
                                        if (cardNumberText != null) {
                                            i = R.id.text_view_error_message;
                                            TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_error_message);
                                            if (errorText != null) {
                                                i = R.id.text_view_expired_date;
                                                TextView expiryDateText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_expired_date);
                                                if (expiryDateText != null) {
                                                    i = R.id.text_view_expired_label;
                                                    TextView expiryLabelText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_expired_label);
                                                    if (expiryLabelText != null) {
                                                        i = R.id.text_view_name;
                                                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_name);
                                                        if (nameText != null) {
                                                            i = R.id.text_view_selected_value;
                                                            // text_view_selected_value must exist, but unlike
                                                            // the other TextViews it is not passed to the
                                                            // constructor.
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_selected_value)) != null) {
                                                                i = R.id.text_view_title;
                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_title);
                                                                if (titleText != null) {
                                                                    i = R.id.view_select_card;
                                                                    // Last required check; view_select_card is, like
                                                                    // card_layout, expires_layout and
                                                                    // text_view_selected_value, verified and then
                                                                    // discarded.
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.view_select_card)) != null) {
                                                                        // Reached only when all 16 lookups succeeded. The
                                                                        // argument order follows the constructor's
                                                                        // parameters, not the field declaration order.
                                                                        return new AutocompleteCardBinding((ConstraintLayout) view, addNewCard, cardDeleteIcon, cardTypeIcon, arrowIcon, cardsList, selectedCardLayout, cardNumberText, errorText, expiryDateText, expiryLabelText, nameText, titleText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its package:type/name form, so the
        // message shows a readable view name instead of an integer.
        String resourceName = view.getResources().getResourceName(i);
        // Any layout edit that removes or renames one of the 16 IDs makes every inflate call throw
        // here at runtime, since nothing is checked at compile time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same root that inflate attached to the parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
