/*
 * Handles clicks for a top-league row of a RegionTopLeagueViewHolder. It has two actions: 0 opens
 * the league, and any other code flips the model's favourite flag. Opening picks an outright or
 * regular event from isOutright. The toggle sends the new value through onItemClick and updates
 * the holder's image. This listener has no expand action.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionTopLeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.braratro.OnOpenOutrightLeague;
import app.braratro.LeagueOpenEvent;
import app.braratro.OnFavoriteLeagueClicked;

import kotlin.jvm.functions.Function1;

public final class RegionTopLeagueClickListener implements View.OnClickListener {
    // 0 opens the league, anything else toggles the favourite flag
    public final int action;
    /**
     * Cast to RegionTopLeagueItemUI in both branches, so it must be one.
     */
    public final EventUI ui;

    public RegionTopLeagueClickListener(EventUI ui, RegionTopLeagueViewHolder regionTopLeagueViewHolder, int action) {
        this.action = action;
        this.ui = ui;
        this.holder = regionTopLeagueViewHolder;
    }

    public final RegionTopLeagueViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Function1 onItemClick = this.holder.onItemClick;
                RegionTopLeagueItemUI openItem = (RegionTopLeagueItemUI) this.ui;
                // Outright leagues get an OnOpenOutrightLeague with a null third argument; all
                // others get a LeagueOpenEvent with the league and region ids.
                if (openItem.isOutright()) {
                    onItemClick.invoke(new OnOpenOutrightLeague(openItem.getLeagueId(), openItem.getRegionId(), null));
                    return;
                } else {
                    onItemClick.invoke(new LeagueOpenEvent(openItem.getLeagueId(), openItem.getRegionId()));
                    return;
                }
            default:
                RegionTopLeagueItemUI favoriteItem = (RegionTopLeagueItemUI) this.ui;
                // Example: a league that is not a favourite becomes one, the FavoriteLeagueValue
                // carries true, and the image switches to the on drawable.
                favoriteItem.setFavoriteLeague(!favoriteItem.getFavoriteLeague());
                this.holder.onItemClick.invoke(new OnFavoriteLeagueClicked(new FavoriteLeagueValue(favoriteItem.getLeagueId(), favoriteItem.getSportId(), favoriteItem.getFavoriteLeague())));
                this.holder.binding.image.setImageResource(favoriteItem.getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
                return;
        }
    }
}
