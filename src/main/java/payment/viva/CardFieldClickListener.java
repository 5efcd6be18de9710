/*
 * Handles clicks on the saved-card picker field: it repaints the add-new and selected-card frames,
 * then opens or closes the widget's dropdown list. The mode picks a branch, and both branches run
 * the same guard and steps. The frames are chosen from the list's visibility before the toggle, so
 * they show the state the list is moving into.
 */
package payment.viva;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget;

import app.ui.binding.SecureAutocompleteBinding;

public final class CardFieldClickListener implements View.OnClickListener {
    /**
     * Branch selector set by whoever builds the listener: 0 takes the first case and any other
     * value takes the default case.
     */
    public final int mode;
    public final SecureAutocompleteBinding cardBinding;
    public final AutocompleteChooseVivaCardWidget widget;

    public CardFieldClickListener(SecureAutocompleteBinding secureAutocompleteBinding, AutocompleteChooseVivaCardWidget autocompleteChooseVivaCardWidget, int mode) {
        this.mode = mode;
        this.cardBinding = secureAutocompleteBinding;
        this.widget = autocompleteChooseVivaCardWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        AutocompleteChooseVivaCardWidget autocompleteChooseVivaCardWidget = this.widget;
        SecureAutocompleteBinding secureAutocompleteBinding = this.cardBinding;
        switch (mode) {
            case 0: {
                int initFlag = AutocompleteChooseVivaCardWidget.DEFAULT_INDEX;
                RecyclerView.Adapter adapter = secureAutocompleteBinding.valuesRecyclerView.getAdapter();
                // An adapter that exists but holds no rows stops the click here, so an empty
                // picker never expands. A null adapter still lets the toggle run.
                if (adapter == null || adapter.getItemCount() != 0) {
                    // Visibility is read before toggleExpanded. A list shown now gets the
                    // unfocused frame as it closes, and a hidden list gets the open frame as it
                    // expands.
                    secureAutocompleteBinding.addNewCardLayout.setBackgroundResource(autocompleteChooseVivaCardWidget.getRecyclerVisible()
                            ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    secureAutocompleteBinding.selectedCardLayout.setBackgroundResource(autocompleteChooseVivaCardWidget.getRecyclerVisible()
                            ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    // This must stay after the two background calls, because they depend on the
                    // visibility before the toggle.
                    autocompleteChooseVivaCardWidget.toggleExpanded();
                    return;
                }
                return;
            }
            default: {
                int initFlag = AutocompleteChooseVivaCardWidget.DEFAULT_INDEX;
                RecyclerView.Adapter adapter2 = secureAutocompleteBinding.valuesRecyclerView.getAdapter();
                // Same empty-adapter guard as in mode 0: with zero rows nothing is repainted or
                // toggled.
                if (adapter2 == null || adapter2.getItemCount() != 0) {
                    secureAutocompleteBinding.addNewCardLayout.setBackgroundResource(autocompleteChooseVivaCardWidget.getRecyclerVisible()
                            ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    secureAutocompleteBinding.selectedCardLayout.setBackgroundResource(autocompleteChooseVivaCardWidget.getRecyclerVisible()
                            ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    autocompleteChooseVivaCardWidget.toggleExpanded();
                    return;
                }
                return;
            }
        }
    }
}
