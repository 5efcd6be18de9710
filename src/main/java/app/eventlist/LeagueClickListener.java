/*
 * Turns clicks on a league row bound by LeagueViewHolder into events passed to the holder's
 * onItemClick. One listener is created per clickable view with a fixed action code. The row opens
 * the league and the arrow expands it. The favourite icon flips the model's favourite flag,
 * reports the new value and updates the icon at once.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.braratro.LeagueExpandEvent;
import app.braratro.LeagueOpenEvent;
import app.braratro.OnFavoriteLeagueClicked;

import kotlin.jvm.functions.Function1;

public final class LeagueClickListener implements View.OnClickListener {
    // 0 opens the league, 1 expands it, anything else toggles the favourite flag
    public final int action;
    /**
     * Model bound when the listener was created; every branch casts it to LeagueItemUI, so it must
     * be one.
     */
    public final EventUI ui;

    public LeagueClickListener(LeagueViewHolder leagueViewHolder, EventUI ui, int action) {
        this.action = action;
        this.holder = leagueViewHolder;
        this.ui = ui;
    }

    public final LeagueViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Function1 onItemClick = this.holder.onItemClick;
                LeagueItemUI openItem = (LeagueItemUI) this.ui;
                onItemClick.invoke(new LeagueOpenEvent(openItem.getLeagueId(), openItem.getRegionId()));
                return;
            case 1:
                Function1 onExpandClick = this.holder.onItemClick;
                LeagueItemUI expandItem = (LeagueItemUI) this.ui;
                onExpandClick.invoke(new LeagueExpandEvent(expandItem.getLeagueId(), expandItem.getRegionId()));
                return;
            default:
                LeagueItemUI favoriteItem = (LeagueItemUI) this.ui;
                // The flag is flipped on the model before the event is built, so the
                // FavoriteLeagueValue and the icon both carry the new value. Example: a league
                // that was not a favourite becomes one and shows the on icon.
                favoriteItem.setFavoriteLeague(!favoriteItem.getFavoriteLeague());
                this.holder.onItemClick.invoke(new OnFavoriteLeagueClicked(new FavoriteLeagueValue(favoriteItem.getLeagueId(), favoriteItem.getSportId(), favoriteItem.getFavoriteLeague())));
                this.holder.binding.image.setImageResource(favoriteItem.getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
                return;
        }
    }

    /**
     * This two-argument form fixes the action at 2, the favourite toggle; LeagueViewHolder uses it
     * for the favourite image.
     */
    public LeagueClickListener(EventUI ui, LeagueViewHolder leagueViewHolder) {
        this.action = 2;
        this.ui = ui;
        this.holder = leagueViewHolder;
    }
}
