/*
 * Fills a league header row from an EventLeagueHeaderUI: the league name, the selected game
 * group's name, a flag image and a favorite icon. A click on the favorite icon is routed through
 * the shared ClickActionListener with action code 6. Items of any other type return at once and
 * leave the row as it was last bound.
 */
package app.eventlist;

import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.GameUI;

import kotlin.jvm.functions.Function1;

import app.betting.actions.ClickActionListener;
import app.ui.binding.ImageTextRowBinding;
import app.ui.util.FlagResolver;
import app.ui.util.ViewUtilsKt2;

public final class EventLeagueHeaderViewHolder extends BaseEventHolder {

    public final ImageTextRowBinding binding;
    public final Function1 onItemClick;

    public EventLeagueHeaderViewHolder(ImageTextRowBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof EventLeagueHeaderUI)) return;
        ImageTextRowBinding view = binding;
        TextView secondText = view.text2;
        ImageView firstImage = view.image1;
        secondText.setText(((EventLeagueHeaderUI) item).getName());
        TextView firstText = view.text1;
        String text = "";
        String name;
        GameUI selectedGroup = ((EventLeagueHeaderUI) item).getSelectedGroup();
        // A missing group or group name writes an empty string, which clears text left by a
        // recycled row instead of showing a stale value.
        if (selectedGroup != null && (name = selectedGroup.getName()) != null) text = name;
        firstText.setText(text);
        // The favorite icon is shown only for leagues that are not live and is hidden for live
        // ones.
        ViewUtilsKt2.setVisibleOrGone(firstImage, !((EventLeagueHeaderUI) item).isLive());

        int favoriteImageResource = ((EventLeagueHeaderUI) item).getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off;
        view.image1.setImageResource(favoriteImageResource);

        // The flag lookup gets the sport id, the region icon name and the league id, and 16 is
        // passed through to the helper unchanged.
        FlagResolver.setFlagImageOptional(
                ((EventLeagueHeaderUI) item).getSportId(),
                view.image2,
                ((EventLeagueHeaderUI) item).getRegionIconName(),
                ((EventLeagueHeaderUI) item).getLeagueId(),
                16
        );
        // Action code 6 selects the behaviour run inside the shared ClickActionListener for this
        // holder and item.
        firstImage.setOnClickListener(new ClickActionListener(item, this, 6));

    }

}
