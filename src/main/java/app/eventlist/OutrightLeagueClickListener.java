/*
 * Handles the two clicks on an outright league row: opening it, or toggling it as a favorite. Each
 * result goes to the holder's onItemClick callback as an event. As in LeagueHeaderClickListener,
 * (holder, ui) builds the open action and (ui, holder) builds the toggle.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.braratro.OnOpenOutrightLeague;
import app.braratro.OnFavoriteLeagueClicked;

public final class OutrightLeagueClickListener implements View.OnClickListener {

    // 0 opens the outright league, 1 toggles it as a favorite
    public final int mode;
    public final EventUI ui;
    public final OutrightLeagueViewHolder holder;

    public OutrightLeagueClickListener(EventUI ui, OutrightLeagueViewHolder holder) {
        this.mode = 1;
        this.ui = ui;
        this.holder = holder;
    }

    public OutrightLeagueClickListener(OutrightLeagueViewHolder holder, EventUI ui) {
        this.mode = 0;
        this.holder = holder;
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            LeagueOutrightItemUI data = (LeagueOutrightItemUI) ui;
            // An open event carries the league and region ids, and its third argument is passed as
            // null.
            holder.onItemClick.invoke(new OnOpenOutrightLeague(data.getLeagueId(), data.getRegionId(), null));
            return;
        }
        LeagueOutrightItemUI data = (LeagueOutrightItemUI) ui;
        // Flipping the model first keeps the sent event, the stored item and the icon set below in
        // agreement. It also means a later rebind shows the same icon, since bind reads this flag.
        data.setFavoriteLeague(!data.getFavoriteLeague());
        FavoriteLeagueValue value = new FavoriteLeagueValue(
                data.getLeagueId(),
                data.getSportId(),
                data.getFavoriteLeague()
        );
        holder.onItemClick.invoke(new OnFavoriteLeagueClicked(value));

        int res = data.getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off;
        holder.binding.deleteImage.setImageResource(res);

    }

}
