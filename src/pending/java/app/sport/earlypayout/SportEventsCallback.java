/*
 * Switch cases for an early-payout observer, each reading its argument as one type and updating
 * adapters or view models: case 0 submits event rows, case 9 applies a FilterChange, case 11
 * refreshes by the selected tab, case 13 submits events without their headers, and the default
 * fetches leagues. The sport view model's sportId and autoRefresh feed several cases, and case 0
 * clears autoRefresh after using it.
 */
package app.sport.earlypayout;

// Left out of src/main/java/app/sport/earlypayout/SportEventsCallback.java: the first commit's imports and the cases
// whose roles the built class does not hold, moved here unchanged (each marked with its first-commit lines). They are
// another version's early-payout observers: they read that version's fragment (views, eventsAdapterRef,
// getLeagueViewModel, gameListViewModel, promotionsViewModel), LiveEventsViewModel's autoRefresh/filterByTime/filterHour,
// EventsAdapter, FilterChange's time field, GameListViewModel.loadGames(sportId), LeagueViewModel.fetchLeagues and the
// SwitchingSuspendLambda kinds 3 and 17, none of which this version's EarlyPayoutFragment (a PromotionsViewModel page
// with its own adapters) has. The built class serves this version's fragment. They come back when that part joins.

// first commit, lines 3-45
import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;

import a40.d_2;

import app.braratro.SportAdapter;
import app.braratro.UiEvent;
import app.cache.EarlyPayoutCache;
import app.core.model.EmptyListResult;
import app.core.model.ResultState;
import app.events.adapter.EventsAdapter;
import app.events.list.EventListAdapter;
import app.ui.sport.FilterChange;
import app.viewmodel.GameListViewModel;
import app.viewmodel.LeagueViewModel;
import app.viewmodel.LiveEventsViewModel;
import app.viewmodel.PromotionsViewModel;
import app.viewmodel.SwitchingSuspendLambda;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import t30.d0_2;
import t30.g0;
import t30.g1_2;

import u30.a_2;

import w00.c0_2;

import y30.n_2;

// first commit, lines 64-82
            case 0: {
                List list = (List) arg;
                List events;
                // Rows are dropped unless the events list currently shows an EventListAdapter;
                // that adapter is taken from the RecyclerView itself, not from a Reference.
                if (((RecyclerView) this.fragment.views.eventsList).getAdapter() instanceof EventListAdapter) {
                    EventListAdapter adapter = (EventListAdapter) ((RecyclerView) this.fragment.views.eventsList).getAdapter();
                    // A null list is replaced by an empty one before submission.
                    if (list == null) {
                        events = CollectionsKt.emptyList();
                    } else {
                        events = list;
                    }
                    EventListAdapter.submitListSelectingFirstRegion(adapter, events, this.fragment.getSportViewModel().autoRefresh);
                    // Cleared after the submit so only this one submission is told it is an auto
                    // refresh.
                    this.fragment.getSportViewModel().autoRefresh = false;
                }
                return unit;
            }

// first commit, lines 121-146
            case 9: {
                // Any other argument type throws ClassCastException here.
                FilterChange change = (FilterChange) arg;
                // The static cache is marked invalidated and its items replaced with a new empty
                // list before the adapter is emptied.
                EarlyPayoutCache.invalidated = true;
                EarlyPayoutCache.items = new ArrayList<>();
                Reference ref = this.fragment.eventsAdapterRef;
                // The reference may be null or cleared; either way the clearing step is skipped
                // and the reload still runs.
                if (ref != null) {
                    t0_2 adapter = (EventsAdapter) ref.get();
                    if (adapter != null) {
                        adapter.submitList(CollectionsKt.emptyList());
                    }
                }
                ((GameListViewModel) this.fragment.gameListViewModel.getValue()).loadGames(this.fragment.getSportViewModel().sportId);
                LiveEventsViewModel viewModel = this.fragment.getSportViewModel();
                boolean time = change.time;
                String hour = change.hour;
                // The new time flag and hour are stored before refreshEvents, which is called
                // last.
                viewModel.filterByTime = time;
                viewModel.filterHour = hour;
                this.fragment.refreshEvents(true);
                return unit;
            }

// first commit, lines 152-178
            case 11:
                if (arg != null) {
                    // The three tab checks are separate ifs, so each tests selectedTab on its own;
                    // tab 0 also hands a SwitchingSuspendLambda of kind 17 for this fragment to
                    // g0.u.
                    if (this.fragment.getSportViewModel().selectedTab == 0) {
                        this.fragment.refreshEvents(true);
                        a_2 dispatcher = n_2.a;
                        SwitchingSuspendLambda block = new SwitchingSuspendLambda(this.fragment, null, 17);
                        g0.u(g1_2.d, dispatcher, null, block, 2);
                    }
                    if (this.fragment.getSportViewModel().selectedTab == 1) {
                        this.fragment.refreshEvents(true);
                    }
                    // Tab 2 reloads leagues for the current sportId with the league view model's
                    // own filter and the current autoRefresh flag.
                    if (this.fragment.getSportViewModel().selectedTab == 2) {
                        LeagueViewModel leagueViewModel = this.fragment.getLeagueViewModel();
                        long sportId = this.fragment.getSportViewModel().sportId;
                        boolean autoRefresh = this.fragment.getSportViewModel().autoRefresh;
                        leagueViewModel.fetchLeagues(sportId, this.fragment.getLeagueViewModel().filter, autoRefresh);
                    }
                    // Runs for any tab once the argument is non-null: a kind 3
                    // SwitchingSuspendLambda for the promotions view model is handed to g0.u with
                    // that view model's viewModelScope.
                    PromotionsViewModel promotions = (PromotionsViewModel) this.fragment.promotionsViewModel.getValue();
                    d0_2 viewModelScope = ViewModelKt.getViewModelScope(promotions);
                    g0.u(viewModelScope, d_2.d, null, new SwitchingSuspendLambda(promotions, null, 3), 2);
                }
                return unit;

// first commit, lines 193-216
            case 13: {
                List list = (List) arg;
                // Only runs while the events list shows an EventsAdapter and the reference still
                // yields one.
                if (((RecyclerView) this.fragment.views.eventsList).getAdapter() instanceof EventsAdapter) {
                    Reference ref = this.fragment.eventsAdapterRef;
                    if (ref != null) {
                        t0_2 adapter = (EventsAdapter) ref.get();
                        if (adapter != null) {
                            ArrayList<Object> events = null;
                            // A null list is submitted as null, not as an empty list; for example
                            // [header, e1, e2] becomes [e1, e2].
                            if (list != null) {
                                events = new ArrayList<>();
                                for (Object item : list) {
                                    // headers are left out of this list
                                    if (!((EventUI) item instanceof EventHeaderUI)) {
                                        events.add(item);
                                    }
                                }
                            }
                            adapter.submitList(events);
                        }
                    }
                }
                return unit;
            }

// first commit, lines 253-259
            default: {
                // Reloads leagues the same way tab 2 of case 11 does, using the current sportId,
                // league filter and autoRefresh flag.
                LeagueViewModel leagueViewModel = this.fragment.getLeagueViewModel();
                long sportId = this.fragment.getSportViewModel().sportId;
                boolean autoRefresh = this.fragment.getSportViewModel().autoRefresh;
                leagueViewModel.fetchLeagues(sportId, this.fragment.getLeagueViewModel().filter, autoRefresh);
                return unit;
            }
