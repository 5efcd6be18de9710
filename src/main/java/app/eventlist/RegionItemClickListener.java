/*
 * Reports clicks on a region row to the holder's callback. It converts the item's string id to a
 * long region id for either an open event or an expand event.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import app.braratro.RegionExpandEvent;
import app.braratro.RegionOpenEvent;

public final class RegionItemClickListener implements View.OnClickListener {

    // 0 opens the region, anything else expands it
    public final int mode;
    public final RegionItemViewHolder holder;
    public final EventUI item;
    public RegionItemClickListener(RegionItemViewHolder holder, EventUI item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            // Long.parseLong throws NumberFormatException for an id that is not a plain decimal
            // number, and nothing here catches it. The open event's second argument is always
            // false.
            holder.onItemClick.invoke(new RegionOpenEvent(Long.parseLong(((RegionItemUI) item).getId()), false));
            return;
        }
        holder.onItemClick.invoke(new RegionExpandEvent(Long.parseLong(((RegionItemUI) item).getId())));
    }

}
