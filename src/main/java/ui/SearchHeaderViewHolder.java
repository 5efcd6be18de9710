/*
 * Binds a search section header from a SearchHeaderUI by passing its name through
 * NameResolver.resolveAlias into the card row's title. Other event types return early, and
 * position is not used.
 */
package ui;

import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI;

import app.ui.binding.CardRowBinding;

import app.format.NameResolver;

public final class SearchHeaderViewHolder extends EventViewHolder {

    public final CardRowBinding binding;

    public SearchHeaderViewHolder(CardRowBinding cardRowBinding) {
        super(cardRowBinding);
        this.binding = cardRowBinding;
    }

    @Override
    public void bind(EventUI eventRowUI, int position) {
        if (!(eventRowUI instanceof SearchHeaderUI)) return;

        TextView nameTV = binding.textViewTitle;
        NameResolver nameResolver = NameResolver.instance;

        String name = ((SearchHeaderUI) eventRowUI).getName();
        nameTV.setText(NameResolver.resolveAlias(name));
    }

}
