/*
 * Binds a region's top-league row from a RegionTopLeagueItemUI: the flag, the name, the event
 * count, the favorite icon, and a background that marks the region's last row. Clicks on the row
 * and on the favorite icon go to RegionTopLeagueClickListener with modes 0 and 1.
 */
package app.eventlist;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionTopLeagueItemUI;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ImageTextRowBinding;
import app.ui.util.FlagResolver;

public final class RegionTopLeagueViewHolder extends BaseEventHolder {

    public final ImageTextRowBinding binding;
    public final Function1 onItemClick;

    public RegionTopLeagueViewHolder(ImageTextRowBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof RegionTopLeagueItemUI)) return;
        ImageTextRowBinding view = binding;
        // Listeners are rebuilt on each bind, so a recycled row acts on its current item.
        view.rootLayout.setOnClickListener(new RegionTopLeagueClickListener(item, this, 0));
        RegionTopLeagueItemUI typedItem = (RegionTopLeagueItemUI) item;
        FlagResolver.setFlagImageOptional(
                typedItem.getSportId(),
                view.secondImage,
                typedItem.getIconName(),
                null,
                16
        );
        view.secondText.setText(typedItem.getName());
        // The count is shown as plain decimal text; for example, 12 becomes "12".
        view.firstText.setText(String.valueOf(typedItem.getCount()));

        int favoriteImageResource = typedItem.getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off;
        view.firstImage.setImageResource(favoriteImageResource);
        view.firstImage.setOnClickListener(new RegionTopLeagueClickListener(item, this, 1));

        // Only the last row of a region gets the last-item background; every other row gets the
        // normal row background.
        int backgroundRes = typedItem.isLastItem() ? R.drawable.background_region_last_item_row : R.drawable.background_region_item_row;
        view.rootLayout.setBackgroundResource(backgroundRes);

    }

}
