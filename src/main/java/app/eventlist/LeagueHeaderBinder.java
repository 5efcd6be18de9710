/*
 * Binds a league header row. When the item is a LeagueHeaderUI, it shows the league name, a sport
 * or league icon and a favourite toggle. It also attaches one click listener to the whole row and
 * another to the toggle image. Any other EventUI leaves the views untouched.
 */
package app.eventlist;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueHeaderUI;

import kotlin.jvm.functions.Function1;

import app.ui.binding.RegionRowBinding;
import app.ui.util.FlagResolver;

/**
 * View holder for {@code LeagueHeaderUI} rows: league name, sport/league icon and the
 * favourite-league toggle.
 */
public final class LeagueHeaderBinder extends BaseEventHolder {

    public final RegionRowBinding binding;

    public final Function1 onHeaderClick;

    public LeagueHeaderBinder(RegionRowBinding binding, Function1 onHeaderClick) {
        super(binding);
        this.binding = binding;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        // Items that are not headers return early, so a recycled view keeps whatever the previous
        // bind set on it.
        if (!(item instanceof LeagueHeaderUI)) return;
        binding.rootLayout.setOnClickListener(new LeagueHeaderClickListener(this, item));
        LeagueHeaderUI header = (LeagueHeaderUI) item;
        binding.titleText.setText(header.getName());
        FlagResolver.setFlagImageOptional(
                header.getSportId(), binding.secondaryImage, header.getIconName(), null, 16
        );
        // true shows the favourite-on drawable and false the off one; the image is set on every
        // header bind, so a recycled row shows this item's state.
        boolean state = header.getFavoriteLeague();
        binding.primaryImage.setImageResource(
                state ? be.evvaria.meridianbet.common.R.drawable.ic_favorite_league_on
                        : be.evvaria.meridianbet.common.R.drawable.ic_favorite_league_off
        );
        binding.primaryImage.setOnClickListener(new LeagueHeaderClickListener(item, this));
    }
}
