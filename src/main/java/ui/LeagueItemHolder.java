package ui;

import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

import app.ui.binding.RegionItemBinding;
import app.ui.util.FlagResolver;

/**
 * A league row of the search results (row_search_league_new): the league's flag and its region and
 * league name; a tap hands the league's ids to the adapter's header listener (the search opens it).
 */
public final class LeagueItemHolder extends EventViewHolder {

    public final SearchEventsAdapter adapter;
    public final RegionItemBinding binding;

    public LeagueItemHolder(SearchEventsAdapter adapter, RegionItemBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (!(eventUI instanceof LeagueItemUI)) return;
        LeagueItemUI league = (LeagueItemUI) eventUI;
        FlagResolver.setFlagImage(league.getSportId(), (ImageView) binding.iconView, league.getIconName(), league.getLeagueId(), false);
        ((TextView) binding.titleView).setText(league.displayName());
        binding.backgroundView.setOnClickListener(v -> adapter.headerClickListener.invoke(
                new LeagueClickedEvent(league.getLeagueId(), league.getRegionId(), league.getSportId())));
    }
}
