/*
 * Binds a ConstraintLayout with twelve required children: a tab filter, a selected-card widget, a
 * card list, a new-card layout with card, month, year and CVV inputs and their labels, and two
 * check boxes. Only inflate exists, and it both inflates the layout and resolves every child in
 * one labeled block. With no separate bind method, an already inflated view cannot be wrapped
 * through this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonCheckBoxWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of widget_monri_select_card (MonriSelectCardsWidget): the selected-card / other-cards
 * tabs, the chosen saved card, the list of the other cards, the new-card form and the save-card and
 * terms check boxes.
 */
public final class WidgetMonriSelectCardBinding implements ViewBinding {
    /**
     * layoutNewCard is a second ConstraintLayout besides rootView; only rootView is returned by
     * getRoot, so the two must not be confused when reading or changing the root.
     */
    public final ConstraintLayout rootView;
    public final SportTabFilter tabs;
    public final MonriSelectedCardWidget monriSelectedCard;
    public final RecyclerView cardsList;
    public final ConstraintLayout layoutNewCard;
    public final CommonEditText inputCard;
    public final TextView textViewDate;
    public final CommonEditText inputMonth;
    public final CommonEditText inputYear;
    public final TextView textViewCvv;
    public final CommonEditText inputCvv;
    public final CommonCheckBoxWidget checkboxSaveCards;
    public final CommonCheckBoxWidget checkboxTerms;

    private WidgetMonriSelectCardBinding(ConstraintLayout rootView, SportTabFilter tabs, MonriSelectedCardWidget monriSelectedCard, RecyclerView cardsList, ConstraintLayout layoutNewCard, CommonEditText inputCard, TextView textViewDate, CommonEditText inputMonth, CommonEditText inputYear, TextView textViewCvv, CommonEditText inputCvv, CommonCheckBoxWidget checkboxSaveCards, CommonCheckBoxWidget checkboxTerms) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.monriSelectedCard = monriSelectedCard;
        this.cardsList = cardsList;
        this.layoutNewCard = layoutNewCard;
        this.inputCard = inputCard;
        this.textViewDate = textViewDate;
        this.inputMonth = inputMonth;
        this.inputYear = inputYear;
        this.textViewCvv = textViewCvv;
        this.inputCvv = inputCvv;
        this.checkboxSaveCards = checkboxSaveCards;
        this.checkboxTerms = checkboxTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetMonriSelectCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are applied. When attachToParent is true
        // the view is added before the lookups run, so a missing child throws after root is
        // already in parent.
        View root = inflater.inflate(R.layout.widget_monri_select_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always names the view being looked up, so the exception names the first one missing.
        int id;
        missingId:
        {
            // Lookups follow the order of the constructor parameters; with several views missing,
            // the message names tabs first, then the next missing view in this sequence.
            id = R.id.tabs;
            SportTabFilter tabs = ViewBindings.findChildViewById(root, id);
            if (tabs == null) break missingId;
            id = R.id.monri_selected_card;
            MonriSelectedCardWidget monriSelectedCard = ViewBindings.findChildViewById(root, id);
            if (monriSelectedCard == null) break missingId;
            id = R.id.cards_list;
            RecyclerView cardsList = ViewBindings.findChildViewById(root, id);
            if (cardsList == null) break missingId;
            // findChildViewById's return type is inferred from the local variable, so a view with
            // this id that is not a ConstraintLayout fails with ClassCastException rather than the
            // missing-view exception.
            id = R.id.layout_new_card;
            ConstraintLayout layoutNewCard = ViewBindings.findChildViewById(root, id);
            if (layoutNewCard == null) break missingId;
            id = R.id.input_card;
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
            id = R.id.checkbox_save_cards;
            CommonCheckBoxWidget checkboxSaveCards = ViewBindings.findChildViewById(root, id);
            if (checkboxSaveCards == null) break missingId;
            id = R.id.checkbox_terms;
            CommonCheckBoxWidget checkboxTerms = ViewBindings.findChildViewById(root, id);
            if (checkboxTerms == null) break missingId;
            // Only reached when all twelve lookups are non-null. The locals are scoped to the
            // labeled block, so the constructor call has to sit inside it.
            return new WidgetMonriSelectCardBinding((ConstraintLayout) root, tabs, monriSelectedCard, cardsList, layoutNewCard, inputCard, textViewDate, inputMonth, inputYear, textViewCvv, inputCvv, checkboxSaveCards, checkboxTerms);
        }
        // Reached only through a break, so id holds the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
