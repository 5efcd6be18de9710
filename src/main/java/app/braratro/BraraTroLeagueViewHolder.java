/*
 * Binds a BraraTroLeague item into a league row by setting the league name, picking the favourite
 * icon and tint from the favourite flag, and setting the flag image from the region name. Items of
 * any other BraraTroUI type leave the row untouched.
 */
package app.braratro;

import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.room.model.BraraTroLeague;
import be.evvaria.meridianbet.core.room.model.BraraTroUI;

import app.ui.binding.RegionRowBinding;
import app.ui.util.FlagResolver;

public final class BraraTroLeagueViewHolder extends BraraTroViewHolder {
    public final RegionRowBinding regionRowBinding;

    public BraraTroLeagueViewHolder(RegionRowBinding regionRowBinding) {
        super(regionRowBinding);
        this.regionRowBinding = regionRowBinding;
    }

    @Override
    public final void bind(BraraTroUI braraTroUI, int i) {
        if (braraTroUI instanceof BraraTroLeague) {
            RegionRowBinding regionRowBinding = this.regionRowBinding;
            regionRowBinding.textView.setText(((BraraTroLeague) braraTroUI).getName());
            // Favourite leagues show the "on" icon with a transparent tint, and others show the
            // white "off" icon tinted to the primary text colour. Both branches set a colour
            // filter, so a reused row never keeps the other state's tint.
            if (((BraraTroLeague) braraTroUI).getFavoriteLeague()) {
                ImageView imageView = regionRowBinding.imageView;
                imageView.setColorFilter(imageView.getContext().getColor(R.color.transparent));
                imageView.setImageResource(R.drawable.ic_favorite_league_on);
            } else {
                ImageView imageView2 = regionRowBinding.imageView;
                imageView2.setImageResource(R.drawable.ic_favorite_league_white_off);
                imageView2.setColorFilter(imageView2.getContext().getColor(R.color.primary_text_color));
            }
            FlagResolver.setFlagImageOptional(-1L, regionRowBinding.secondImageView, ((BraraTroLeague) braraTroUI).getRegionName(), null, 16);
        }
    }
}
