package app.betting.actions;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import app.ui.binding.GameHeaderBinding;

/**
 * Shows the game name taken from the second item.
 */
public final class GameHeaderViewHolder extends MatchDetailsBaseViewHolder {

    public final GameHeaderBinding binding;

    public GameHeaderViewHolder(GameHeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem) {
        // Only secondItem is read; item and thirdItem are ignored.
        if (secondItem instanceof GameHeaderUI) binding.textView.setText(((GameHeaderUI) secondItem).getGameName());
    }
}
