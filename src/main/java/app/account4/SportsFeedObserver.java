/*
 * Turns emissions observed by the search screen into view updates on a SearchFragment, with one
 * Function1 class serving several observers that are told apart by an integer kind. Kinds 0 and 2
 * show a form error, and kind 2 also hides the progress bar. Kind 1 renders a whole search result
 * into the sports, events and top-leagues lists and the empty-state views. Kind 3 filters event
 * rows into a shared static list and into an adapter held through a Reference, and kind 4 fills
 * the searched top leagues. Kinds 5 to 8 forward UI and league-click events to the fragment, and
 * any other kind redraws the events adapter. All state lives on the fragment; this class keeps
 * only the kind and the fragment.
 */
package app.account4;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchUI;
import be.evvaria.meridianbet.core.modelui.SportUI;

import app.braratro.UiEvent;
import app.core.model.FormErrorBase;
import app.eventrow.FeaturedMatchesAdapter;
import app.vellaren.SortComparator;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ui.LeagueClickedEvent;
import ui.SearchEventsAdapter;
import ui.SportAdapter;

import app.ui.util.ViewUtilsKt2;

import app.viewmodel.FooterViewModel;
import app.viewmodel.HomeCasinoDefaults;

import kotlin.Unit;

public final class SportsFeedObserver implements Function1 {

    /**
     * Chooses the branch. The cast of value in that branch must match the stream this observer was
     * registered on.
     */
    public final int id;
    public final SearchFragment viewModel;

    @Override
    public final Object invoke(Object value) {
        int kind = this.id;
        SearchFragment viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.displayError((FormErrorBase) value);
                return Unit.INSTANCE;
            case 1:
                SearchUI searchUI = (SearchUI) value;
                // The progress bar is hidden for every result, including a null one.
                viewModel.binding.progressBar.setVisibility(View.GONE);
                boolean showTopLeagues = false;
                ListAdapter eventsAdapter = null;
                // The no-results group shows only when the result is non-null and both its events
                // and sports lists are non-null and empty. A null result or a null list leaves it
                // hidden, and the empty-state views below use the same test.
                ViewUtilsKt2.setVisibleOrGone(viewModel.binding.noResultsGroup, searchUI != null && searchUI.getEvents() != null && searchUI.getEvents().isEmpty() && searchUI.getSports() != null && searchUI.getSports().isEmpty());
                RecyclerView.Adapter adapter = viewModel.binding.sportsList.getAdapter();
                if (!(adapter instanceof SportAdapter)) {
                    adapter = null;
                }
                SportAdapter sportAdapter = (SportAdapter) adapter;
                if (sportAdapter != null) {
                    List<SportUI> sports = searchUI != null ? searchUI.getSports() : null;
                    if (sports == null) {
                        sports = CollectionsKt.emptyList();
                    } else {
                        // Sports are sorted with SortComparator(3) before the selection check, so
                        // the fallback below picks the first sport in that sorted order.
                        sports = CollectionsKt.sortedWith(sports, new SortComparator(3));
                    }
                    // Keeps the current selection if it is still listed, otherwise selects the first sport.
                    if (!(sports instanceof Collection) || !sports.isEmpty()) {
                        Iterator it = sports.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // Reached only when no listed sport matches the current selection.
                                // An empty list never gets here because the outer check skips the
                                // loop, so the old selection stays.
                                if (!sports.isEmpty()) {
                                    // Example: with selection 7 and sorted ids [2, 5], no id
                                    // matches, so id 2 becomes selected, the adapter's listener
                                    // receives 2, and every row is redrawn.
                                    long id = sports.get(0).getId();
                                    sportAdapter.selectedSportId = id;
                                    sportAdapter.listener.invoke(Long.valueOf(id));
                                    sportAdapter.notifyDataSetChanged();
                                    break;
                                }
                            } else if (((SportUI) it.next()).getId() == sportAdapter.selectedSportId) {
                                break;
                            }
                        }
                    }
                    // The list is submitted after selectedSportId is updated, so rows are bound
                    // against the new selection.
                    sportAdapter.submitList(sports);
                }
                RecyclerView.Adapter adapter2 = viewModel.binding.eventsList.getAdapter();
                if (adapter2 instanceof SearchEventsAdapter) {
                    eventsAdapter = (SearchEventsAdapter) adapter2;
                }
                if (eventsAdapter != null) {
                    List events = searchUI != null ? searchUI.getEvents() : null;
                    if (events == null) {
                        events = CollectionsKt.emptyList();
                    }
                    // A null result or a null events list clears the adapter, because an empty
                    // list is submitted.
                    eventsAdapter.submitList(events);
                }
                ViewUtilsKt2.setVisibleOrGone(viewModel.binding.emptyStateGroup, searchUI != null && searchUI.getEvents() != null && searchUI.getEvents().isEmpty() && searchUI.getSports() != null && searchUI.getSports().isEmpty());
                ViewUtilsKt2.setVisibleOrGone(viewModel.binding.emptyStateList, searchUI != null && searchUI.getEvents() != null && searchUI.getEvents().isEmpty() && searchUI.getSports() != null && searchUI.getSports().isEmpty());
                RecyclerView recyclerView = viewModel.binding.topLeaguesList;
                // Top leagues are shown by the same empty-result test as the no-results views, so
                // they appear exactly when a search finds neither events nor sports.
                if (searchUI != null && searchUI.getEvents() != null && searchUI.getEvents().isEmpty() && searchUI.getSports() != null && searchUI.getSports().isEmpty()) {
                    showTopLeagues = true;
                }
                ViewUtilsKt2.setVisibleOrGone(recyclerView, showTopLeagues);
                return Unit.INSTANCE;
            case 2:
                viewModel.binding.progressBar.setVisibility(View.GONE);
                viewModel.displayError((FormErrorBase) value);
                return Unit.INSTANCE;
            case 3:
                List list = (List) value;
                FooterViewModel footerViewModel = viewModel.getTopLeaguesViewModel();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // Only EventRowUI items are kept. An item that is not an EventUI at all throws
                // ClassCastException at the cast.
                ArrayList eventRows = new ArrayList();
                for (Object item : list) {
                    if (((EventUI) item) instanceof EventRowUI) {
                        eventRows.add(item);
                    }
                }
                footerViewModel.getClass();
                if (!eventRows.isEmpty()) {
                    // The shared static tabItems is replaced only by a non-empty result, so an
                    // emission with no event rows keeps the previous rows.
                    HomeCasinoDefaults.tabItems = eventRows;
                }
                // While the top-leagues view model reports refreshing, the featured adapter is
                // left alone, although tabItems above is still updated.
                if (!(viewModel.getTopLeaguesViewModel()).isRefreshing()) {
                    Reference reference = viewModel.searchAdapterRef;
                    if (reference != null) {
                        // The referenced adapter may already have been cleared, and then nothing
                        // is submitted.
                        FeaturedMatchesAdapter featuredMatchesAdapter = (FeaturedMatchesAdapter) reference.get();
                        if (featuredMatchesAdapter != null) {
                            // A second filtered list is built instead of reusing eventRows, so the
                            // adapter and tabItems never share one list instance.
                            ArrayList adapterRows = new ArrayList();
                            for (Object item : list) {
                                if (((EventUI) item) instanceof EventRowUI) {
                                    adapterRows.add(item);
                                }
                            }
                            featuredMatchesAdapter.submitList(adapterRows);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                List leagues = (List) value;
                RecyclerView.Adapter adapter3 = viewModel.binding.topLeaguesList.getAdapter();
                SearchedTopLeaguesAdapter searchedTopLeaguesAdapter = adapter3 instanceof SearchedTopLeaguesAdapter ? (SearchedTopLeaguesAdapter) adapter3 : null;
                if (searchedTopLeaguesAdapter != null) {
                    // The leagues list is passed exactly as emitted, null included.
                    searchedTopLeaguesAdapter.submitList(leagues);
                }
                return Unit.INSTANCE;
            case 5:
                viewModel.onSearchEvent((UiEvent) value);
                return Unit.INSTANCE;
            case 6:
                viewModel.onLeagueSelected((LeagueClickedEvent) value);
                return Unit.INSTANCE;
            case 7:
                // Kinds 5 and 7 behave the same, and kinds 6 and 8 behave the same.
                viewModel.onSearchEvent((UiEvent) value);
                return Unit.INSTANCE;
            case 8:
                viewModel.onLeagueSelected((LeagueClickedEvent) value);
                return Unit.INSTANCE;
            default:
                // Any kind above 8, or a negative one, ignores value and only redraws the events
                // adapter.
                RecyclerView.Adapter adapter4 = viewModel.binding.eventsList.getAdapter();
                SearchEventsAdapter searchEventsAdapter = adapter4 instanceof SearchEventsAdapter ? (SearchEventsAdapter) adapter4 : null;
                if (searchEventsAdapter != null) {
                    searchEventsAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come fragment first and kind second, the reverse of FragmentCallback's
     * kind-first constructor.
     */
    public SportsFeedObserver(SearchFragment fragment, int kind) {
        this.id = kind;
        this.viewModel = fragment;
    }
}
