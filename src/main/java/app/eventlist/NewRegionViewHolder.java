/*
 * Binds a region row: name, arrow image, background and an optional flag icon. It also sets open
 * and expand listeners on the row and the arrow. A model that is not a NewRegionItemUI leaves the
 * row unchanged.
 */
package app.eventlist;

import android.view.View;
import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI;

import app.ui.binding.RegionRowBinding;
import app.ui.util.FlagResolver;

import kotlin.jvm.functions.Function1;

public final class NewRegionViewHolder extends BaseEventHolder {
    public final RegionRowBinding binding;
    public final Function1 onItemClick;

    public NewRegionViewHolder(RegionRowBinding regionRowBinding, Function1 onItemClick) {
        super(regionRowBinding);
        this.binding = regionRowBinding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (eventUI instanceof NewRegionItemUI) {
            View rootLayout = this.binding.rootView;
            ImageView imageView = this.binding.imageView;
            // The row gets the open listener and the arrow gets the expand listener. Both are
            // replaced on each bind, so recycled rows act on the current model.
            rootLayout.setOnClickListener(new NewRegionClickListener(eventUI, this));
            this.binding.textView.setText(((NewRegionItemUI) eventUI).getName());
            imageView.setImageResource(((NewRegionItemUI) eventUI).getResourceArrowImage());
            imageView.setOnClickListener(new NewRegionClickListener(this, eventUI));
            // The first item gets the expanded background and every other item the collapsed one,
            // decided only by isFirstItem.
            this.binding.rootView.setBackgroundResource(((NewRegionItemUI) eventUI).isFirstItem() ? R.drawable.background_row_region_expanded : R.drawable.background_row_region_collapsed);
            // FlagResolver fills secondImageView from the sport id and the model's icon name.
            FlagResolver.setFlagImageOptional(((NewRegionItemUI) eventUI).getSportId(), this.binding.secondImageView, ((NewRegionItemUI) eventUI).getIconName(), null, 16);
        }
    }
}
