/*
 * Binds a card-payment form: a chooser for saved cards, a new-card block with inputs for number,
 * expiry month and year, CVV and holder name with their labels, and save-card and terms check
 * boxes. Callers pass an inflated root to bind, which looks up the eleven children in order. It
 * then either builds the binding through the private constructor or throws for the first child
 * absent. The fields are public final, so views are read directly and cannot be swapped after
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of widget_all_secure (LorvaNorWidget): saved-card chooser, the new-card form
 * (number, expiry month and year, CVV, holder) and the save-card and terms check boxes.
 */
public final class LorvaNorWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutocompleteChooseCardWidget chooseCard;
    /**
     * This container is bound on its own, while the inputs inside it are looked up from the root
     * too, because findChildViewById searches the whole subtree of each child.
     */
    public final ConstraintLayout layoutNewCard;
    public final CommonEditText inputCard;
    public final TextView textViewDate;
    public final CommonEditText inputMonth;
    public final CommonEditText inputYear;
    public final TextView textViewCvv;
    public final CommonEditText inputCvv;
    public final CommonEditText inputCardName;
    public final CommonCheckBoxWidget checkboxSaveCards;
    public final CommonCheckBoxWidget checkboxTerms;

    private LorvaNorWidgetBinding(ConstraintLayout rootView, AutocompleteChooseCardWidget chooseCard,
            ConstraintLayout layoutNewCard, CommonEditText inputCard, TextView textViewDate, CommonEditText inputMonth,
            CommonEditText inputYear, TextView textViewCvv, CommonEditText inputCvv, CommonEditText inputCardName,
            CommonCheckBoxWidget checkboxSaveCards, CommonCheckBoxWidget checkboxTerms) {
        this.rootView = rootView;
        this.chooseCard = chooseCard;
        this.layoutNewCard = layoutNewCard;
        this.inputCard = inputCard;
        this.textViewDate = textViewDate;
        this.inputMonth = inputMonth;
        this.inputYear = inputYear;
        this.textViewCvv = textViewCvv;
        this.inputCvv = inputCvv;
        this.inputCardName = inputCardName;
        this.checkboxSaveCards = checkboxSaveCards;
        this.checkboxTerms = checkboxTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order is the chooser, the new-card container, the form fields as listed, then the
     * two check boxes. If choose_card and input_cvv are both missing, only choose_card is
     * reported.
     */
    public static LorvaNorWidgetBinding bind(View root) {
        // id always names the view being looked up, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.choose_card;
            AutocompleteChooseCardWidget chooseCard = ViewBindings.findChildViewById(root, id);
            if (chooseCard == null) break missingId;
            id = R.id.layout_new_card;
            ConstraintLayout layoutNewCard = ViewBindings.findChildViewById(root, id);
            if (layoutNewCard == null) break missingId;
            id = R.id.input_card;
            // If the layout declares a class other than CommonEditText at this id, the generic
            // lookup's implicit cast throws ClassCastException here.
            CommonEditText inputCard = ViewBindings.findChildViewById(root, id);
            if (inputCard == null) break missingId;
            id = R.id.text_view_date;
            TextView textViewDate = ViewBindings.findChildViewById(root, id);
            if (textViewDate == null) break missingId;
            id = R.id.input_month;
            CommonEditText inputMonth = ViewBindings.findChildViewById(root, id);
            if (inputMonth == null) break missingId;
            id = R.id.input_year;
            CommonEditText inputYear = ViewBindings.findChildViewById(root, id);
            if (inputYear == null) break missingId;
            id = R.id.text_view_cvv;
            TextView textViewCvv = ViewBindings.findChildViewById(root, id);
            if (textViewCvv == null) break missingId;
            id = R.id.input_cvv;
            CommonEditText inputCvv = ViewBindings.findChildViewById(root, id);
            if (inputCvv == null) break missingId;
            id = R.id.input_card_name;
            CommonEditText inputCardName = ViewBindings.findChildViewById(root, id);
            if (inputCardName == null) break missingId;
            id = R.id.checkbox_save_cards;
            CommonCheckBoxWidget checkboxSaveCards = ViewBindings.findChildViewById(root, id);
            if (checkboxSaveCards == null) break missingId;
            id = R.id.checkbox_terms;
            CommonCheckBoxWidget checkboxTerms = ViewBindings.findChildViewById(root, id);
            if (checkboxTerms == null) break missingId;
            // This is reached only when all eleven lookups succeeded; root must be a
            // ConstraintLayout.
            return new LorvaNorWidgetBinding((ConstraintLayout) root, chooseCard, layoutNewCard, inputCard,
                    textViewDate, inputMonth, inputYear, textViewCvv, inputCvv, inputCardName, checkboxSaveCards,
                    checkboxTerms);
        }
        // This is reached only by break; getResourceName turns the int id into its
        // package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
