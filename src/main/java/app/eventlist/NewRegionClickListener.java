/*
 * Turns clicks on a region row bound by NewRegionViewHolder into events for the holder's
 * onItemClick. The row listener opens the region, passing its id and outright flag. The arrow
 * listener sends an expand event with the id only.
 */
package app.eventlist;

import android.util.Log;
import android.view.View;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI;

import app.braratro.RegionExpandEvent;
import app.braratro.RegionOpenEvent;

public final class NewRegionClickListener implements View.OnClickListener {
    // 0 opens the region, anything else expands it
    public final int action;
    /**
     * Expected to be a NewRegionItemUI whose string id parses as a long. Otherwise Long.parseLong
     * throws a NumberFormatException when the row is clicked.
     */
    public final EventUI ui;

    public NewRegionClickListener(EventUI ui, NewRegionViewHolder newRegionViewHolder) {
        this.action = 0;
        this.ui = ui;
        this.holder = newRegionViewHolder;
    }

    public final NewRegionViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NewRegionItemUI newRegionItemUI = (NewRegionItemUI) this.ui;
                Log.d("OUTRGIHT", "ovo je outright: " + newRegionItemUI.isOutright());
                Boolean outright;
                // A null isOutright counts as false. Example: id "42" with outright null opens
                // region 42 as not outright.
                this.holder.onItemClick.invoke(new RegionOpenEvent(Long.parseLong(newRegionItemUI.getId()),
                        (outright = newRegionItemUI.isOutright()) != null ? outright.booleanValue() : false));
                return;
            default:
                this.holder.onItemClick.invoke(new RegionExpandEvent(Long.parseLong(((NewRegionItemUI) this.ui).getId())));
                return;
        }
    }

    /**
     * The argument order picks the action: holder first means expand (1), and model first means
     * open (0).
     */
    public NewRegionClickListener(NewRegionViewHolder newRegionViewHolder, EventUI ui) {
        this.action = 1;
        this.holder = newRegionViewHolder;
        this.ui = ui;
    }
}
