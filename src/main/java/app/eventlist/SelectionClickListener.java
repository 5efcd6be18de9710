/*
 * Captures, at bind time, the owning holder, the row binding, the adapter position, the row and
 * the selection of one selection cell, and on click hands them all back to the holder's
 * onSelectionClicked.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import app.ui.binding.RegionRowBinding;

/**
 * Forwards a click on a selection cell of an event row to the owning holder.
 */
public final class SelectionClickListener implements android.view.View.OnClickListener {

    public final EventRowViewHolder owner;
    public final RegionRowBinding binding;
    public final int position;
    public final EventRowUI row;
    public final SelectionUI selection;
    public final int action;

    public SelectionClickListener(EventRowViewHolder owner, RegionRowBinding binding, int position, EventRowUI row, SelectionUI selection, int action) {
        this.action = action;
        this.owner = owner;
        this.binding = binding;
        this.position = position;
        this.row = row;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) { switch (action) {
        case 0:
            owner.onSelectionClicked(binding, position, row, selection);
            break;
        default:
            owner.onSelectionClicked(binding, position, row, selection);
            break;
    } }

}
