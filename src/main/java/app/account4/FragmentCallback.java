/*
 * A single Function1 that picks its behaviour from an integer kind fixed at construction and
 * carries two untyped captured objects whose real types depend on that kind. Kind 0 treats them as
 * a SearchFragment and its FragmentSearchBinding: the incoming Long becomes the chosen sport, a
 * search runs with the current query text, and the events list is emptied. Kind 3 treats them as a
 * LiveSportFragment and a row binding: the incoming Integer selects a tab, and the filter widget's
 * selection is recomputed from stored preferences. Any other kind returns Unit without doing
 * anything.
 */
package app.account4;

import android.content.SharedPreferences;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import app.ui.binding.RowCasinoTournamentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.live.sport.LiveSportFragment;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.FragmentSearchBinding;
import app.viewmodel.MenuViewModel;
import kotlin.collections.CollectionsKt;
import ui.SearchEventsAdapter;

// R8-merged callback: left out are kinds 1 (ticket details account tab), 2 (an obfuscated flow
// collector), 4 (SMS verification restart) and the phone-prefix filter (default), whose classes are
// not in src/main; kept are kind 0, the search screen's sport chip (its search runs through
// MenuViewModel.searchEvents, the pending HomeLoadLambda's role), and kind 3, the live filter sheet's result.
public final class FragmentCallback implements Function1 {

    /**
     * Selects the branch in invoke. The objects passed with it must have the types that branch
     * casts to, or invoke throws ClassCastException.
     */
    public final int id;
    public final Object viewModel;
    public final Object binding;

    @Override
    public final Object invoke(Object o) {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        Object second = this.binding;
        Object first = this.viewModel;
        switch (kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) first;
                FragmentSearchBinding exclusionBinding = (FragmentSearchBinding) second;
                // The chip id is stored on the fragment as well as passed to the search. Unboxing
                // throws NullPointerException if o is null.
                long sportId = searchFragment.lastSportId = (Long) o;
                MenuViewModel searchViewModel = searchFragment.getSearchViewModel();
                EditText editText = exclusionBinding.searchInputLayout.getEditText();
                String query = String.valueOf(editText != null ? editText.getText() : null);
                searchViewModel.searchEvents(query, sportId);
                RecyclerView.Adapter adapter = exclusionBinding.eventsList.getAdapter();
                SearchEventsAdapter searchEventsAdapter = adapter instanceof SearchEventsAdapter ? (SearchEventsAdapter) adapter : null;
                if (searchEventsAdapter != null) {
                    // Old results are removed at once, so rows from the previous sport are not
                    // left on screen. The instanceof check makes this a no-op when another adapter
                    // type is attached.
                    searchEventsAdapter.submitList(CollectionsKt.emptyList());
                }
                return unit;
            case 3:
                LiveSportFragment liveSportFragment = (LiveSportFragment) first;
                RowCasinoTournamentBinding rowCasinoTournamentBinding = (RowCasinoTournamentBinding) second;
                liveSportFragment.selectTab((Integer) o);
                ((SportTabFilter) rowCasinoTournamentBinding.tabFilter).setSelected(((SharedPreferences) liveSportFragment.getSportViewModel().getCityState().service.getPreferences()).getInt("SELECTED_LIVE_FILTER", 1) < 100 ? 0 : 1);
                return unit;
            // Kinds other than 0 and 3 are accepted and ignored.
            default:
                return unit;
        }
    }

    public FragmentCallback(
            int kind,
            Object first,
            Object second
    ) {
        this.id = kind;
        this.viewModel = first;
        this.binding = second;
    }
}
