/*
 * Handles the two clicks on a league header: opening the league, or toggling it as a favorite.
 * Each result is sent as an event through the holder's onHeaderClick callback. The constructor
 * used fixes which of the two it does, and both constructors take the same two arguments in
 * swapped order.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueHeaderUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.braratro.LeagueOpenEvent;
import app.braratro.OnFavoriteLeagueClicked;

public final class LeagueHeaderClickListener implements View.OnClickListener {

    // 0 opens the league, 1 toggles it as a favorite
    public final int mode;
    public final EventUI ui;
    public final LeagueHeaderBinder holder;

    /**
     * The argument order (holder, ui) builds the open listener, and (ui, holder) builds the
     * favorite toggle.
     */
    public LeagueHeaderClickListener(LeagueHeaderBinder holder, EventUI ui) {
        this.mode = 0;
        this.holder = holder;
        this.ui = ui;
    }

    public LeagueHeaderClickListener(EventUI ui, LeagueHeaderBinder holder) {
        this.mode = 1;
        this.ui = ui;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            LeagueHeaderUI data = (LeagueHeaderUI) ui;
            holder.onHeaderClick.invoke(new LeagueOpenEvent(data.getLeagueId(), data.getRegionId()));
            return;
        }
        LeagueHeaderUI data = (LeagueHeaderUI) ui;
        // The model's flag is flipped before the event is built, so the event and the icon set
        // below both carry the new state. For example, false becomes true and the "on" icon is
        // shown.
        data.setFavoriteLeague(!data.getFavoriteLeague());
        FavoriteLeagueValue value = new FavoriteLeagueValue(
                data.getLeagueId(),
                data.getSportId(),
                data.getFavoriteLeague()
        );
        holder.onHeaderClick.invoke(new OnFavoriteLeagueClicked(value));

        int res = data.getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off;
        holder.binding.favoriteImage.setImageResource(res);

    }

}
