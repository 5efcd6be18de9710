/*
 * Binds an outright league row from a LeagueOutrightItemUI: the arrow icon, the name, the region
 * flag, the favorite icon, and a background that depends on whether the row sits on a sport page.
 * The whole row and the favorite icon each get an OutrightLeagueClickListener. One opens the
 * league and the other toggles the favorite, and both report through onItemClick.
 */
package app.eventlist;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ChooseCardRowBinding;
import app.ui.util.FlagResolver;

public final class OutrightLeagueViewHolder extends BaseEventHolder {

    public final ChooseCardRowBinding binding;
    public final Function1 onItemClick;

    public OutrightLeagueViewHolder(ChooseCardRowBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof LeagueOutrightItemUI)) return;
        ChooseCardRowBinding view = binding;
        // Listeners are set again on every bind, so a recycled row never keeps the previous item's
        // click target.
        view.rootLayout.setOnClickListener(new OutrightLeagueClickListener(this, item));
        view.typeImage.setImageResource(((LeagueOutrightItemUI) item).getArrowIcon());
        view.numberText.setText((((LeagueOutrightItemUI) item).getName()));

        int favoriteImageResource = ((LeagueOutrightItemUI) item).getFavoriteLeague() ?
                R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off;
        view.deleteImage.setImageResource(favoriteImageResource);
        view.deleteImage.setOnClickListener(new OutrightLeagueClickListener(item, this));
        // No league id is passed here, so the flag comes from the sport id and region name only.
        FlagResolver.setFlagImageOptional(
                ((LeagueOutrightItemUI) item).getSportId(),
                view.selectImage,
                ((LeagueOutrightItemUI) item).getRegionName(),
                null,
                16
        );

        int color = ((LeagueOutrightItemUI) item).isOnSportPage() ?
                R.color.sport_outright_league_background :
                R.color.outright_league_background;
        // The color resource is resolved through the row's own context before it is applied.
        view.rootLayout.setBackgroundColor(view.rootLayout.getContext().getColor(color));

    }

}
