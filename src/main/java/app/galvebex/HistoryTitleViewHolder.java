/*
 * Holder for the history list's title row; bind ignores the item it receives and always writes the
 * same constant caption into the binding's detailText.
 */
package app.galvebex;

import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI;

import app.ui.binding.DropDownItemBinding;

public final class HistoryTitleViewHolder extends HistoryBaseViewHolder {

    public final DropDownItemBinding binding;

    public HistoryTitleViewHolder(DropDownItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(GalveBexResultsUI item) {
        this.binding.detailText.setText("Istorija");
    }
}
