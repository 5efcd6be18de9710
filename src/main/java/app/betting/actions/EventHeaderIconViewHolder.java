/*
 * Fills an icon header row by setting the checkbox image from the item's icon resource and titling
 * the row with its first two entries joined as "home - away".
 */
package app.betting.actions;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;
import be.evvaria.meridianbet.core.modelui.EventHeaderResult.EventHeaderIconResult;

import app.header.databinding.CardRowBinding;

public final class EventHeaderIconViewHolder extends EventHeaderBaseViewHolder {

    public final CardRowBinding binding;

    public EventHeaderIconViewHolder(CardRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(EventHeaderResult item, int position) {
        // Items of any other subtype leave the row untouched.
        if (item instanceof EventHeaderIconResult) {
            this.binding.imageViewCheckbox.setImageResource(((EventHeaderIconResult) item).getIcon());

            // At least two entries are needed, and any beyond the second are ignored: ["A", "B",
            // "C"] gives "A - B". With zero or one entry the title is cleared, so a reused row
            // shows no old text.
            if (((EventHeaderIconResult) item).getItems().size() > 1) {
                Object home = ((EventHeaderIconResult) item).getItems().get(0);
                Object away = ((EventHeaderIconResult) item).getItems().get(1);
                this.binding.textViewTitle.setText(String.format("%s - %s", home, away));

            } else {
                this.binding.textViewTitle.setText("");
            }
        }
    }
}
