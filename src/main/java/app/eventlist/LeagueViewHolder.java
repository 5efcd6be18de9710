/*
 * Binds a league row: name, event count, optional arrow image, loading spinner and favourite icon.
 * It attaches a LeagueClickListener to the row (open), the arrow (expand) and the favourite icon
 * (toggle). Each listener holds this holder and the bound model, so clicks go out through
 * onItemClick. A model that is not a LeagueItemUI leaves the row as it was.
 */
package app.eventlist;

import android.view.View;
import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

import app.ui.binding.ProgressCardBinding;
import app.ui.util.ViewUtilsKt2;

import kotlin.jvm.functions.Function1;

public final class LeagueViewHolder extends BaseEventHolder {
    public final ProgressCardBinding binding;
    public final Function1 onItemClick;

    public LeagueViewHolder(ProgressCardBinding progressCardBinding, Function1 onItemClick) {
        super(progressCardBinding);
        this.binding = progressCardBinding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (eventUI instanceof LeagueItemUI) {
            View root = this.binding.rootView;
            ImageView imageView = this.binding.secondaryImage;
            // New listeners are set on each bind, so a recycled row never fires events for its
            // previous model.
            root.setOnClickListener(new LeagueClickListener(this, eventUI, 0));
            ViewUtilsKt2.setVisibleOrGone(this.binding.progressBar, ((LeagueItemUI) eventUI).isLoading());
            this.binding.secondaryText.setText(((LeagueItemUI) eventUI).getName());
            // The count is shown as plain digits; for example 12 becomes "12".
            this.binding.primaryText.setText(String.valueOf(((LeagueItemUI) eventUI).getCount()));
            // The arrow view is hidden when the model has no arrow resource; its image is only
            // changed when a resource is given.
            ViewUtilsKt2.setVisibleOrGone(imageView, ((LeagueItemUI) eventUI).getResourceArrowImage() != null);
            Number resourceArrowImage = ((LeagueItemUI) eventUI).getResourceArrowImage();
            if (resourceArrowImage != null) {
                imageView.setImageResource(resourceArrowImage.intValue());
            }
            // The white tint is applied on every bind, whatever arrow image is set.
            imageView.setColorFilter(imageView.getContext().getColor(R.color.my_custom_white_color));
            imageView.setOnClickListener(new LeagueClickListener(this, eventUI, 1));
            this.binding.image.setImageResource(((LeagueItemUI) eventUI).getFavoriteLeague() ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
            this.binding.image.setOnClickListener(new LeagueClickListener(eventUI, this));
        }
    }
}
