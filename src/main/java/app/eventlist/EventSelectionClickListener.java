/*
 * Forwards a click on an event row's selection to EventRowHolder.handleSelectionClick. It passes
 * the text view, its index, the row model and the selection captured when the listener was
 * created.
 */
package app.eventlist;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

public final class EventSelectionClickListener implements View.OnClickListener {

    public final int mode;
    public final EventRowHolder owner;
    public final TextView view;
    public final int index;
    public final EventRowUI row;
    public final SelectionUI selection;

    public EventSelectionClickListener(EventRowHolder owner, TextView view, int index,
                                       EventRowUI row, SelectionUI selection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
        this.index = index;
        this.row = row;
        this.selection = selection;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 and every other mode make the same call, so the mode value does not change what a
        // click does.
        switch (mode) {
            case 0:
                owner.handleSelectionClick(view, index, row, selection);
                break;
            case 1:
            default:
                owner.handleSelectionClick(view, index, row, selection);
                break;
        }
    }

}
