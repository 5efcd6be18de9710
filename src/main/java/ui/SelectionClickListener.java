/*
 * Handles a tap on one selection cell of an event row by toggling that selection in or out of the
 * ticket and restyling the cell at once. On click it looks up the selection id at the stored
 * position in the row's selected group and sends an AddRemoveSelection with that id to the
 * holder's handler. It then flips the SelectionUI's in-ticket flag and applies the background and
 * text colours the holder computes to the cell root, its text and a second text view. Nothing
 * happens when the row has no selected group, the group has no selections or the position is past
 * its end.
 */
package ui;

import app.braratro.AddRemoveSelection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import app.ui.binding.SelectionRowBinding;

import java.util.List;

/**
 * One click listener for a selection cell, shared by two holder types. classId 0 casts current to
 * EventRowBinder (the search's live rows) and any other value casts it to EventRowViewHolder (its
 * pre-match rows).
 */
public final class SelectionClickListener implements View.OnClickListener {
    // Selects which view holder type this listener serves.
    public final int classId;
    /**
     * The holder is cast in onClick to the type that classId names, so the two must match or the
     * cast throws ClassCastException.
     */
    public final EventViewHolder current;
    /**
     * Index into the selected group's selections, fixed when the listener is created.
     */
    public final int position;
    public final EventRowUI eventRow;
    /**
     * May be null, in which case no in-ticket flag is toggled.
     */
    public final SelectionUI selection;
    /**
     * Cell binding whose root gets the new background and whose textSelection gets the new text
     * colour.
     */
    public final SelectionRowBinding binding;
    /**
     * A second text view that gets the same computed colour as textSelection.
     */
    public final TextView selectionTV;

    public SelectionClickListener(EventViewHolder eventViewHolder, int position, EventRowUI eventRowUI, SelectionUI selectionUI, SelectionRowBinding selectionRowBinding, TextView textView, int classId) {
        this.classId = classId;
        this.current = eventViewHolder;
        this.position = position;
        this.eventRow = eventRowUI;
        this.selection = selectionUI;
        this.binding = selectionRowBinding;
        this.selectionTV = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                EventRowBinder eventVH = (EventRowBinder) this.current;
                EventRowUI eventRow = this.eventRow;
                GameUI selectedGroup = eventRow.getSelectedGroup();
                List<SelectionUI> selections = selectedGroup != null ? selectedGroup.getSelections() : null;
                int position = this.position;
                // The id is read only when the list is non-null and non-empty and position is
                // below its size. Example: three selections and position 3 give null, so the click
                // does nothing.
                String selectionId = selections != null && !selections.isEmpty() && position < selections.size() ?
                        selections.get(position).getId() : null;

                if (selectionId != null) {
                    // The handler receives only the id, and the local flag is flipped right after
                    // without waiting on any result.
                    eventVH.getClickHandler().invoke(new AddRemoveSelection(selectionId));
                    SelectionUI selection = this.selection;
                    if (selection != null) {
                        selection.setInTicket(!selection.getInTicket());
                    }
                    SelectionRowBinding binding = this.binding;
                    GameUI selectedGroup1 = eventRow.getSelectedGroup();
                    // The holder computes the background and both text colours from the position
                    // and the group's current selections, read again for each call.
                    binding.root.setBackgroundResource(eventVH.getSelectionBackground(position,
                            selectedGroup1 != null ? selectedGroup1.getSelections() : null));
                    TextView textSelection = binding.textSelection;
                    Context context = textSelection.getContext();
                    GameUI selectedGroup2 = eventRow.getSelectedGroup();
                    textSelection.setTextColor(context.getColor(eventVH.getSelectionTextColor(position,
                            selectedGroup2 != null ? selectedGroup2.getSelections() : null)));
                    TextView selectionTV = this.selectionTV;
                    Context context1 = selectionTV.getContext();
                    GameUI selectedGroup3 = eventRow.getSelectedGroup();
                    selectionTV.setTextColor(context1.getColor(eventVH.getSelectionTextColor(position,
                            selectedGroup3 != null ? selectedGroup3.getSelections() : null)));
                }
                return;
            }
            default: {
                // Same steps as case 0, except that the add/remove request goes through
                // getListener on this holder type.
                EventRowViewHolder searchVH = (EventRowViewHolder) this.current;
                EventRowUI eventRow = this.eventRow;
                GameUI selectedGroup = eventRow.getSelectedGroup();
                List<SelectionUI> selections = selectedGroup != null ? selectedGroup.getSelections() : null;
                int position = this.position;
                String selectionId = selections != null && !selections.isEmpty() && position < selections.size() ?
                        selections.get(position).getId() : null;

                if (selectionId != null) {
                    searchVH.getListener().invoke(new AddRemoveSelection(selectionId));
                    SelectionUI selection = this.selection;
                    if (selection != null) {
                        selection.setInTicket(!selection.getInTicket());
                    }
                    SelectionRowBinding binding = this.binding;
                    GameUI selectedGroup1 = eventRow.getSelectedGroup();
                    binding.root.setBackgroundResource(searchVH.getSelectionBackground(position,
                            selectedGroup1 != null ? selectedGroup1.getSelections() : null));
                    TextView textSelection = binding.textSelection;
                    Context context = textSelection.getContext();
                    GameUI selectedGroup2 = eventRow.getSelectedGroup();
                    textSelection.setTextColor(context.getColor(searchVH.getSelectionTextColor(position,
                            selectedGroup2 != null ? selectedGroup2.getSelections() : null)));
                    TextView selectionTV = this.selectionTV;
                    Context context1 = selectionTV.getContext();
                    GameUI selectedGroup3 = eventRow.getSelectedGroup();
                    selectionTV.setTextColor(context1.getColor(searchVH.getSelectionTextColor(position,
                            selectedGroup3 != null ? selectedGroup3.getSelections() : null)));
                }
                return;
            }
        }
    }
}
