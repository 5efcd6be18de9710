/*
 * Gathers the twelve child views of a card-payment form under a ConstraintLayout root into one
 * holder whose fields never change. bind is the only way to build it. It looks the views up one by
 * one and either returns a binding with every field non-null or throws, naming the first view it
 * could not find. Callers then read the public final fields to fill the form and to read what was
 * entered.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of widget_monri_cards (MonriCardsWidget): saved-card chooser, the new-card form
 * (number, expiry month and year, CVV, holder), the save-card and terms check boxes and a progress bar.
 */
public final class MonriCardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutocompleteChooseCardMonriWidget chooseCard;
    public final ConstraintLayout newCardLayout;
    public final CommonEditText cardNumberInput;
    public final TextView dateLabel;
    public final CommonEditText monthInput;
    public final CommonEditText yearInput;
    public final TextView cvvLabel;
    public final CommonEditText cvvInput;
    public final CommonEditText cardNameInput;
    public final CommonCheckBoxWidget saveCardCheckbox;
    public final CommonCheckBoxWidget termsCheckbox;
    public final ProgressBar progressBar;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private MonriCardsBinding(ConstraintLayout rootView, AutocompleteChooseCardMonriWidget chooseCard, ConstraintLayout newCardLayout, CommonEditText cardNumberInput, TextView dateLabel, CommonEditText monthInput, CommonEditText yearInput, TextView cvvLabel, CommonEditText cvvInput, CommonEditText cardNameInput, CommonCheckBoxWidget saveCardCheckbox, CommonCheckBoxWidget termsCheckbox, ProgressBar progressBar) {
        this.rootView = rootView;
        this.chooseCard = chooseCard;
        this.newCardLayout = newCardLayout;
        this.cardNumberInput = cardNumberInput;
        this.dateLabel = dateLabel;
        this.monthInput = monthInput;
        this.yearInput = yearInput;
        this.cvvLabel = cvvLabel;
        this.cvvInput = cvvInput;
        this.cardNameInput = cardNameInput;
        this.saveCardCheckbox = saveCardCheckbox;
        this.termsCheckbox = termsCheckbox;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The labelled block gives all twelve checks a single exit: a failed lookup breaks out to the
     * throw below. On success the method returns from inside the block, so the throw is reached
     * only after a failure.
     */
    public static MonriCardsBinding bind(View root) {
        // id always names the view being looked up, so the exception names the first one missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and the first absent view stops the rest. A layout
            // missing both choose_card and progress_bar reports only choose_card.
            id = R.id.choose_card;
            AutocompleteChooseCardMonriWidget chooseCard = ViewBindings.findChildViewById(root, id);
            if (chooseCard == null) break missingId;
            // newCardLayout is found under root, and the inputs after it are also looked up from
            // root rather than from inside this container.
            id = R.id.layout_new_card;
            ConstraintLayout newCardLayout = ViewBindings.findChildViewById(root, id);
            if (newCardLayout == null) break missingId;
            id = R.id.input_card;
            CommonEditText cardNumberInput = ViewBindings.findChildViewById(root, id);
            if (cardNumberInput == null) break missingId;
            id = R.id.text_view_date;
            TextView dateLabel = ViewBindings.findChildViewById(root, id);
            if (dateLabel == null) break missingId;
            id = R.id.input_month;
            CommonEditText monthInput = ViewBindings.findChildViewById(root, id);
            if (monthInput == null) break missingId;
            id = R.id.input_year;
            CommonEditText yearInput = ViewBindings.findChildViewById(root, id);
            if (yearInput == null) break missingId;
            id = R.id.text_view_cvv;
            TextView cvvLabel = ViewBindings.findChildViewById(root, id);
            if (cvvLabel == null) break missingId;
            id = R.id.input_cvv;
            CommonEditText cvvInput = ViewBindings.findChildViewById(root, id);
            if (cvvInput == null) break missingId;
            id = R.id.input_card_name;
            CommonEditText cardNameInput = ViewBindings.findChildViewById(root, id);
            if (cardNameInput == null) break missingId;
            id = R.id.checkbox_save_cards;
            CommonCheckBoxWidget saveCardCheckbox = ViewBindings.findChildViewById(root, id);
            if (saveCardCheckbox == null) break missingId;
            id = R.id.checkbox_terms;
            CommonCheckBoxWidget termsCheckbox = ViewBindings.findChildViewById(root, id);
            if (termsCheckbox == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            // Reached only when all twelve lookups succeeded. root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new MonriCardsBinding((ConstraintLayout) root, chooseCard, newCardLayout, cardNumberInput, dateLabel, monthInput, yearInput, cvvLabel, cvvInput, cardNameInput, saveCardCheckbox, termsCheckbox, progressBar);
        }
        // Entered only by a break. id holds the failed lookup, so if input_cvv is missing the
        // message names input_cvv, with its resource name taken from root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
