/*
 * Holder for match details rows with no content: it keeps the given binding, and bind does nothing
 * with whatever items it receives.
 */
package app.betting.actions;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class MatchDetailsEmptyViewHolder extends MatchDetailsBaseViewHolder {

    public MatchDetailsEmptyViewHolder(ViewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem) {
    }
}
