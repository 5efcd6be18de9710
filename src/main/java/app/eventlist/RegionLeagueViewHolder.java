/*
 * Binds a league row inside a region: name, event count, loading spinner, optional arrow and
 * favourite icon. It puts RegionLeagueClickListener instances on the row (open, 0), the arrow
 * (expand, 1) and the favourite icon (toggle, 2). A model that is not a RegionLeagueItemUI leaves
 * the row as it was.
 */
package app.eventlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI;

import app.ui.binding.ProgressCardBinding;
import app.ui.util.ViewUtilsKt2;

import kotlin.jvm.functions.Function1;

public final class RegionLeagueViewHolder extends BaseEventHolder {
    public final ProgressCardBinding binding;
    public final Function1 onItemClick;

    public RegionLeagueViewHolder(ProgressCardBinding progressCardBinding, Function1 onItemClick) {
        super(progressCardBinding);
        this.binding = progressCardBinding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (eventUI instanceof RegionLeagueItemUI) {
            View root = this.binding.rootView;
            TextView textView = this.binding.primaryText;
            ImageView imageView = this.binding.endImage;
            root.setOnClickListener(new RegionLeagueClickListener(eventUI, this, 0));
            ViewUtilsKt2.setVisibleOrGone(this.binding.progressBar, ((RegionLeagueItemUI) eventUI).isLoading());
            this.binding.secondaryText.setText(((RegionLeagueItemUI) eventUI).getName());
            textView.setText(String.valueOf(((RegionLeagueItemUI) eventUI).getCount()));
            // The count text is set for every league but shown only for non-outright ones.
            // Example: an outright league with count 3 still gets "3" as its text, but the view is
            // gone.
            ViewUtilsKt2.setVisibleOrGone(textView, !((RegionLeagueItemUI) eventUI).isOutright());
            // The arrow view is hidden when the model has no arrow resource, and its image is
            // changed only when there is one.
            ViewUtilsKt2.setVisibleOrGone(imageView, ((RegionLeagueItemUI) eventUI).getResourceArrowImage() != null);
            Number resourceArrowImage = ((RegionLeagueItemUI) eventUI).getResourceArrowImage();
            if (resourceArrowImage != null) {
                imageView.setImageResource(resourceArrowImage.intValue());
            }
            // Tinted with region_arrow_color on each bind, unlike the white tint in
            // LeagueViewHolder.
            imageView.setColorFilter(imageView.getContext().getColor(R.color.region_arrow_color));
            imageView.setOnClickListener(new RegionLeagueClickListener(this, eventUI));
            this.binding.startImage.setImageResource(((RegionLeagueItemUI) eventUI).getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
            // Code 2 falls into the listener's default branch, the favourite toggle.
            this.binding.startImage.setOnClickListener(new RegionLeagueClickListener(eventUI, this, 2));
        }
    }
}
