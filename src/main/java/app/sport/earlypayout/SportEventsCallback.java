/*
 * Reacts to values pushed by the fragment's observers, with kind deciding how the argument is cast
 * and which fragment or view-model call it drives. Each call first fetches the PromotionsViewModel
 * and the events RecyclerView, then branches; state is shared through that view model's fields
 * (pageIndex, lastUpdateTime, selectedFilter, the time-filter toggle and auto-refresh flag) and
 * the static EarlyPayoutCache. Adapters are reached through Reference objects that may be null or
 * cleared, so each use checks both. Kind 8 returns a Boolean; every other kind returns Unit.
 */
package app.sport.earlypayout;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.braratro.SportAdapter;
import app.braratro.UiEvent;
import app.sync2.EarlyPayoutCache;
import app.core.model.EmptyListResult;
import app.core.model.FormErrorBase;
import app.events.list.CompetitionListAdapter;
import app.eventlist.EventListAdapter;
import app.viewmodel.PromotionsViewModel;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// One of the fragment's observers, chosen by kind.
public final class SportEventsCallback implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 15 have cases and any other value reloads page 2
     * (the sport's leagues).
     */
    public final int kind;
    public final EarlyPayoutFragment fragment;

    public SportEventsCallback(EarlyPayoutFragment earlyPayoutFragment, int kind) {
        this.kind = kind;
        this.fragment = earlyPayoutFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Both are fetched on every call, whatever the kind, before the switch runs.
        PromotionsViewModel sportViewModel = this.fragment.getSportViewModel();
        RecyclerView eventsList = this.fragment.getBinding().eventsRecycler;
        switch (this.kind) {
            case 0: {
                // Page 1 rows (eventsViewModel.favoritesLiveData): only submitted while the events
                // list shows the page 1 adapter; otherwise the update is dropped.
                List list = (List) arg;
                if (eventsList.getAdapter() instanceof CompetitionListAdapter) {
                    Reference ref = this.fragment.getPositionsAdapterRef();
                    CompetitionListAdapter adapter = ref != null ? (CompetitionListAdapter) ref.get() : null;
                    if (adapter != null) {
                        // A null list is submitted as an empty list, so the adapter never receives
                        // null.
                        adapter.submitList(list == null ? CollectionsKt.emptyList() : list);
                    }
                    // The first-load flag is handed to one reload only, then cleared.
                    sportViewModel.setFirstLoad(false);
                }
                return unit;
            }
            case 1:
                // Only reacts while page 1 is selected.
                if (sportViewModel.pageIndex == 1) {
                    this.fragment.refreshEvents(true);
                }
                return unit;
            case 2:
                // An argument that is not a FormErrorBase throws ClassCastException here.
                this.fragment.showError((FormErrorBase) arg);
                return unit;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Five kinds share one handler; the argument must be a UiEvent.
                this.fragment.onEvent((UiEvent) arg);
                return unit;
            case 8: {
                // Unboxing a null argument throws NullPointerException.
                int position = (Integer) arg;
                boolean isHeader = false;
                Reference ref = this.fragment.getSportsAdapterRef();
                if (ref != null) {
                    EventListAdapter adapter = (EventListAdapter) ref.get();
                    if (adapter != null) {
                        // The result stays false when the reference is missing or cleared or the
                        // row is not a header; a position holding an EventHeaderUI gives true.
                        isHeader = adapter.getItem(position) instanceof EventHeaderUI;
                    }
                }
                return isHeader;
            }
            case 9: {
                String hour = (String) arg;
                // The static cache is marked active and emptied, the list is cleared, and the new
                // toggle and hour are stored before refreshEvents is called last.
                EarlyPayoutCache.active = true;
                EarlyPayoutCache.events = new ArrayList<>();
                Reference ref = this.fragment.getSportsAdapterRef();
                if (ref != null) {
                    EventListAdapter adapter = (EventListAdapter) ref.get();
                    if (adapter != null) {
                        adapter.submitList(CollectionsKt.emptyList());
                    }
                }
                sportViewModel.setTimeFilterToggle(this.fragment.getBinding().sportTimeFilter.getTime());
                sportViewModel.selectedFilter = hour;
                this.fragment.refreshEvents(true);
                return unit;
            }
            case 10:
                Log.e("ITEMS_COUINT", "FETCH");
                // Reloads with lastUpdateTime, false, and the stored toggle and hour, so it picks
                // up whatever case 9 or case 12 last wrote.
                this.fragment.getPositionsViewModel().loadEvents(sportViewModel.lastUpdateTime, false,
                        sportViewModel.getTimeFilterToggle(), sportViewModel.selectedFilter);
                return unit;
            case 11:
                if (arg != null) {
                    // Page 0 refreshes events and, once the list has laid out, scrolls back to the
                    // top; pages 1 and 2 refresh their own lists.
                    this.fragment.refreshEvents(true);
                    if (sportViewModel.pageIndex == 0) {
                        // Waits 200 ms before scrolling so the refreshed rows have been laid out.
                        eventsList.postDelayed(() -> eventsList.smoothScrollToPosition(0), 200L);
                    }
                }
                return unit;
            case 12:
                // Only an EmptyListResult resets the filter to "ALL" and reselects the current
                // sport, so the time filter that gave no rows is dropped.
                if (arg instanceof EmptyListResult) {
                    SportTimeFilter timeFilter = this.fragment.getBinding().sportTimeFilter;
                    timeFilter.setHour("ALL");
                    sportViewModel.setTimeFilterToggle(timeFilter.getTime());
                    sportViewModel.selectedFilter = timeFilter.getHour();
                    this.fragment.selectSport(sportViewModel.lastUpdateTime);
                }
                return unit;
            case 13: {
                // The early payout sports (positionsViewModel.headerLiveData).
                List list = (List) arg;
                if (list != null) {
                    SportUI selected = null;
                    for (Object item : list) {
                        // Picks the first sport whose id matches the current sport; with no
                        // match no header is set.
                        if (((SportUI) item).getId() == sportViewModel.lastUpdateTime) {
                            selected = (SportUI) item;
                            break;
                        }
                    }
                    if (selected != null) {
                        this.fragment.setSportHeader(selected);
                    }
                }
                // The sports adapter is updated even when the list is null (with an empty list) or
                // no sport matched.
                RecyclerView.Adapter sports = this.fragment.getBinding().sportRecycler.getAdapter();
                if (sports instanceof SportAdapter) {
                    ((SportAdapter) sports).updateSports(list == null ? CollectionsKt.emptyList() : list);
                }
                return unit;
            }
            case 14:
            case 15: {
                // Page 0 event rows: submitted while the events list shows the EventListAdapter.
                List list = (List) arg;
                if (eventsList.getAdapter() instanceof EventListAdapter) {
                    Reference ref = this.fragment.getSportsAdapterRef();
                    if (ref != null) {
                        EventListAdapter adapter = (EventListAdapter) ref.get();
                        if (adapter != null) {
                            // The auto-refresh flag is passed along and then cleared, so only one
                            // submission sees it set.
                            EventListAdapter.submitListSelectingFirstRegion(adapter, list == null ? CollectionsKt.emptyList() : (List<EventUI>) list,
                                    sportViewModel.isAutoRefresh());
                        }
                    }
                    sportViewModel.setAutoRefresh(false);
                }
                return unit;
            }
            default: {
                // Any kind outside 0 to 15, such as 16, reselects the current sport by
                // lastUpdateTime.
                sportViewModel.selectItem(sportViewModel.lastUpdateTime);
                return unit;
            }
        }
    }
}
