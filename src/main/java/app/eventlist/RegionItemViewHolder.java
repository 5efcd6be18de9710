/*
 * Binds a region row from a RegionItemUI: the title, and an arrow icon tinted with the region
 * arrow color. It also attaches two RegionItemClickListeners: one on the whole row that opens the
 * region (mode 0), and one on the arrow that expands it (mode 1). Other item types are left
 * unbound.
 */
package app.eventlist;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import kotlin.jvm.functions.Function1;

import app.ui.binding.RegionItemBinding;

public final class RegionItemViewHolder extends BaseEventHolder {

    public final RegionItemBinding binding;
    public final Function1 onItemClick;

    public RegionItemViewHolder(RegionItemBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof RegionItemUI)) return;
        RegionItemBinding view = binding;
        view.root.setOnClickListener(new RegionItemClickListener(this, item, 0));
        view.titleView.setText(((RegionItemUI) item).getName());
        view.iconView.setImageResource(((RegionItemUI) item).getResourceArrowImage());
        // The color filter tints whatever arrow image was just set for this item.
        view.iconView.setColorFilter(view.iconView.getContext().getColor(R.color.region_arrow_color));
        view.iconView.setOnClickListener(new RegionItemClickListener(this, item, 1));

    }

}
