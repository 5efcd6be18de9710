/*
 * Handles taps that open or close the card list of an AutocompleteChooseCardWidget. Before it
 * flips the widget's expanded state, it gives the add-new-card layout and the selected-card layout
 * the same background, chosen from the state the widget is leaving. Taps are ignored while the
 * value list's adapter holds no items. Kind 0 and the default branch run the same steps, written
 * as opposite tests.
 */
package app.lorvanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget;

import app.ui.binding.SecureAutocompleteBinding;

public final class AutocompleteBackClickListener implements View.OnClickListener {
   // Selects which of the bundled click actions this instance runs.
   public final int kind;
   public final SecureAutocompleteBinding autocompleteBinding;
   public final AutocompleteChooseCardWidget widget;

   public AutocompleteBackClickListener(SecureAutocompleteBinding autocompleteBinding, AutocompleteChooseCardWidget widget, int kind) {
      this.kind = kind;
      this.autocompleteBinding = autocompleteBinding;
      this.widget = widget;
   }

   @Override
   public final void onClick(View view) {
      int resId;
      switch (this.kind) {
         case 0: {
            RecyclerView.Adapter adapter = this.autocompleteBinding.valuesRecyclerView.getAdapter();
            // A null adapter does not block the toggle; only an attached adapter with zero items
            // makes the tap a no-op, so the widget's state is left unchanged while the list is
            // empty.
            if (adapter != null && adapter.getItemCount() == 0) {
               return;
            } else {
               SecureAutocompleteBinding binding = this.autocompleteBinding;
               // The background is chosen from the state before toggleExpanded runs: an expanded
               // widget, which is about to close, gets the unfocused drawable, and a collapsed
               // one, which is about to open, gets the open drawable.
               if (this.widget.expanded) {
                  resId = R.drawable.background_edit_text_unfocused;
               } else {
                  resId = R.drawable.background_edit_text_open;
               }
               binding.addNewCardLayout.setBackgroundResource(resId);
               binding = this.autocompleteBinding;
               if (this.widget.expanded) {
                  resId = R.drawable.background_edit_text_unfocused;
               } else {
                  resId = R.drawable.background_edit_text_open;
               }
               binding.selectedCardLayout.setBackgroundResource(resId);
               // Toggling comes last so that both background choices read the same state; toggling
               // first would style the layouts for the state being left.
               this.widget.toggleExpanded();
               return;
            }
         }
         default: {

            RecyclerView.Adapter adapter = this.autocompleteBinding.valuesRecyclerView.getAdapter();
            if (adapter == null || adapter.getItemCount() != 0) {
               SecureAutocompleteBinding binding = this.autocompleteBinding;

               if (this.widget.expanded) {
                  resId = R.drawable.background_edit_text_unfocused;
               } else {
                  resId = R.drawable.background_edit_text_open;
               }

               binding.addNewCardLayout.setBackgroundResource(resId);
               binding = this.autocompleteBinding;
               if (this.widget.expanded) {
                  resId = R.drawable.background_edit_text_unfocused;
               } else {
                  resId = R.drawable.background_edit_text_open;
               }

               binding.selectedCardLayout.setBackgroundResource(resId);
               this.widget.toggleExpanded();
               return;
            }
            return;
         }

      }
   }
}
