/*
 * Handles clicks on a league row bound by RegionLeagueViewHolder and sends the result to that
 * holder's onItemClick. The row click opens the league with an outright or regular open event, and
 * the arrow click expands it. The favourite icon flips the model's flag, reports the new value and
 * redraws startImage at once, without a rebind.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.braratro.OnOpenOutrightLeague;
import app.braratro.LeagueExpandEvent;
import app.braratro.LeagueOpenEvent;
import app.braratro.OnFavoriteLeagueClicked;

import kotlin.jvm.functions.Function1;

public final class RegionLeagueClickListener implements View.OnClickListener {
    // 0 opens the league, 1 expands it, anything else toggles the favourite flag
    public final int action;
    /**
     * Must be a RegionLeagueItemUI, because every branch casts it.
     */
    public final EventUI ui;

    public RegionLeagueClickListener(EventUI ui, RegionLeagueViewHolder regionLeagueViewHolder, int action) {
        this.action = action;
        this.ui = ui;
        this.holder = regionLeagueViewHolder;
    }

    public final RegionLeagueViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Function1 onItemClick = this.holder.onItemClick;
                RegionLeagueItemUI openItem = (RegionLeagueItemUI) this.ui;
                // Outright leagues open through a OnOpenOutrightLeague; every other league
                // opens through a LeagueOpenEvent.
                if (openItem.isOutright()) {
                    onItemClick.invoke(new OnOpenOutrightLeague(openItem.getLeagueId(), openItem.getRegionId(), null));
                    return;
                } else {
                    onItemClick.invoke(new LeagueOpenEvent(openItem.getLeagueId(), openItem.getRegionId()));
                    return;
                }
            case 1:
                Function1 onExpandClick = this.holder.onItemClick;
                RegionLeagueItemUI expandItem = (RegionLeagueItemUI) this.ui;
                onExpandClick.invoke(new LeagueExpandEvent(expandItem.getLeagueId(), expandItem.getRegionId()));
                return;
            default:
                RegionLeagueItemUI favoriteItem = (RegionLeagueItemUI) this.ui;
                // The model is changed in place before the event is built, so the event and icon
                // use the new state. Later binds of the same object also keep it. Example:
                // favourite true becomes false, the event carries false, and the off icon is
                // shown.
                favoriteItem.setFavoriteLeague(!favoriteItem.getFavoriteLeague());
                this.holder.onItemClick.invoke(new OnFavoriteLeagueClicked(new FavoriteLeagueValue(favoriteItem.getLeagueId(), favoriteItem.getSportId(), favoriteItem.getFavoriteLeague())));
                // Uses ic_favorite_league_off, the same drawable RegionLeagueViewHolder binds, not
                // the white off variant used for league rows.
                this.holder.binding.startImage.setImageResource(favoriteItem.getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
                return;
        }
    }

    /**
     * The holder-first constructor always builds the expand action (1).
     */
    public RegionLeagueClickListener(RegionLeagueViewHolder regionLeagueViewHolder, EventUI ui) {
        this.action = 1;
        this.holder = regionLeagueViewHolder;
        this.ui = ui;
    }
}
