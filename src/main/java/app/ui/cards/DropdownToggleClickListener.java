/*
 * Click handler that opens or closes the card dropdown of the choose-card widget. Before toggling,
 * it repaints the add-new and selected-card boxes from the widget's recyclerVisible flag, and it
 * does nothing when the card list has an adapter with zero items.
 */
package app.ui.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AutocompleteCardBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

public final class DropdownToggleClickListener implements View.OnClickListener {

    public final int viewType;
    public final AutocompleteCardBinding binding;
    public final AutocompleteChooseCardMonriWidget widget;

    public DropdownToggleClickListener(AutocompleteCardBinding autocompleteCardBinding, AutocompleteChooseCardMonriWidget autocompleteChooseCardMonriWidget, int i) {
        this.viewType = i;
        this.binding = autocompleteCardBinding;
        this.widget = autocompleteChooseCardMonriWidget;
    }

    @Override
    public final void onClick(View v) {
        // Both tags run identical steps.
        switch (this.viewType) {
            case 0:
                RecyclerView.Adapter adapter = this.binding.cardsList.getAdapter();
                // A missing adapter still lets the toggle run; only an attached adapter that is
                // empty blocks it, so this click cannot open an empty list.
                if (adapter == null || adapter.getItemCount() != 0) {
                    // The flag is read before the toggle: if the list shows now it is about to
                    // close, so the boxes get the unfocused background, otherwise they get the
                    // open one.
                    this.binding.addNewCardLayout.setBackgroundResource(this.widget.recyclerVisible ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    this.binding.selectedCardLayout.setBackgroundResource(this.widget.recyclerVisible ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    // Toggled last so the background choice above sees the state from before the
                    // click.
                    this.widget.toggleDropdown();
                }
                break;
            default:
                RecyclerView.Adapter adapter2 = this.binding.cardsList.getAdapter();
                if (adapter2 == null || adapter2.getItemCount() != 0) {
                    this.binding.addNewCardLayout.setBackgroundResource(this.widget.recyclerVisible ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    this.binding.selectedCardLayout.setBackgroundResource(this.widget.recyclerVisible ? R.drawable.background_edit_text_unfocused : R.drawable.background_edit_text_open);
                    this.widget.toggleDropdown();
                }
                break;
        }
    }
}
