/*
 * Match details header row that shows a game name. Only the second item is read: when it is a
 * GameHeaderUI, its game name becomes the title; otherwise the row is left as it was.
 */
package app.betting.actions;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import app.ui.binding.CardRowBinding;

public final class GameHeaderViewHolder extends MatchDetailsBaseViewHolder {

    public final CardRowBinding binding;

    public GameHeaderViewHolder(CardRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem) {
        if (secondItem instanceof GameHeaderUI) binding.textViewTitle.setText(((GameHeaderUI) secondItem).getGameName());
    }
}
