/*
 * Click handler for selection views, where the type fixed at construction picks the behaviour.
 * Types 0 and 1 do the same thing: a selection reporting isLessThanOne is ignored; a custom bet
 * toggles its id in RecentSearches, redraws the adapter and reports AddRemovePellaDex; any other
 * selection reports AddRemoveSelection with its id. Type 2 toggles, redraws and reports
 * AddRemovePellaDex with no isLessThanOne or custom-bet check. Every other type reports
 * AddRemoveSelection unless isLessThanOne, and never reads the custom-bet flag. All reports go
 * through the adapter's onSelectionClick function.
 */
package app.betting.actions;

import android.view.View;

import app.session2.RecentSearches;

import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final SelectionUI selection;
    public final SelectionAdapter adapter;

    public SelectionClickListener(SelectionUI selection, SelectionAdapter selectionAdapter, int type) {
        this.type = type;
        this.selection = selection;
        this.adapter = selectionAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final SelectionAdapter adapter = this.adapter;
        final SelectionUI selection = this.selection;
        switch (this.type) {
            case 0:
                Function1 onSelectionClick = adapter.onSelectionClick;
                boolean lessThanOne = selection.isLessThanOne();
                if (lessThanOne) {
                    return;
                }
                if (selection.isCustomBet()) {
                    ArrayList ids = RecentSearches.searches;
                    // RecentSearches is accessed statically, so the toggle changes state shared
                    // with every other listener and adapter, not just this adapter.
                    RecentSearches.toggleSearch(selection.getId());
                    // Redraw is requested after the toggle and before the callback runs, so
                    // rebound rows are built after RecentSearches has changed.
                    adapter.notifyDataSetChanged();
                    onSelectionClick.invoke(new AddRemovePellaDex(selection));
                    return;
                }
                onSelectionClick.invoke(new AddRemoveSelection(selection.getId()));
                return;
            case 1:
                Function1 onSelectionClick2 = adapter.onSelectionClick;
                boolean lessThanOne2 = selection.isLessThanOne();
                if (lessThanOne2) {
                    return;
                }
                if (selection.isCustomBet()) {
                    ArrayList ids2 = RecentSearches.searches;
                    RecentSearches.toggleSearch(selection.getId());
                    adapter.notifyDataSetChanged();
                    onSelectionClick2.invoke(new AddRemovePellaDex(selection));
                    return;
                }
                onSelectionClick2.invoke(new AddRemoveSelection(selection.getId()));
                return;
            case 2:
                ArrayList ids3 = RecentSearches.searches;
                RecentSearches.toggleSearch(selection.getId());
                adapter.notifyDataSetChanged();
                // Unlike types 0 and 1, a selection reporting isLessThanOne still gets toggled
                // here.
                adapter.onSelectionClick.invoke(new AddRemovePellaDex(selection));
                return;
            default:
                boolean lessThanOne3 = selection.isLessThanOne();
                if (lessThanOne3) {
                    return;
                }
                adapter.onSelectionClick.invoke(new AddRemoveSelection(selection.getId()));
                return;
        }
    }
}
