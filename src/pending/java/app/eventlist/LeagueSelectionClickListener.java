/*
 * Forwards a click on a league event's selection slot to LeagueEventViewHolder.onSelectionClick.
 * It passes the slot's price view, its index, the event model and the selection captured at bind
 * time.
 */
package app.eventlist;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.LeagueEventUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

public final class LeagueSelectionClickListener implements View.OnClickListener {

    public final int mode;
    public final LeagueEventViewHolder owner;
    public final TextView view;
    public final int index;
    public final LeagueEventUI row;
    public final SelectionUI selection;

    public LeagueSelectionClickListener(LeagueEventViewHolder owner, TextView view, int index,
                                        LeagueEventUI row, SelectionUI selection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
        this.index = index;
        this.row = row;
        this.selection = selection;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 comes from the name view and mode 1 from the price view, but every mode makes the
        // same call.
        switch (mode) {
            case 0:
                owner.onSelectionClick(view, index, row, selection);
                break;
            case 1:
            default:
                owner.onSelectionClick(view, index, row, selection);
                break;
        }
    }

}
