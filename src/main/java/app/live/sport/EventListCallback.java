/*
 * Routes the callbacks and data updates of LiveSportFragment into one Function1, choosing the
 * branch from the kind fixed at construction. Each kind expects its own input: a sport pick, a UI
 * event, a list position to test for a header, a filter mode, stream events, loaded items, sports,
 * events or a form error. Most branches write fragment fields or push data into adapters held
 * through References, and they skip that work when a Reference or its target is gone. Every branch
 * returns Unit except the header check, which returns a Boolean.
 */
package app.live.sport;

import android.content.SharedPreferences;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SportUI;

import app.braratro.SportAdapter;
import app.braratro.UiEvent;
import app.core.model.FormErrorBase;
import app.eventlist.EventListAdapter;
import app.ui.util.ViewUtilsKt2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EventListCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 9 have their own cases, and any other value
     * is handled as a UI event, the same as 1 and 2.
     */
    public final int kind;
    public final LiveSportFragment owner;

    public EventListCallback(LiveSportFragment liveSportFragment, int i) {
        this.kind = i;
        this.owner = liveSportFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        SportAdapter sportAdapter;
        int kind = this.kind;
        EventHeaderUI eventHeaderUI = null;
        Unit unit = Unit.INSTANCE;
        LiveSportFragment liveSportFragment = this.owner;
        switch (kind) {
            case 0:
                SportUI sportUI = (SportUI) obj;
                // The flag is raised before selectSport runs, so it is already true while the new
                // selection is processed.
                liveSportFragment.sportChangedByUser = true;
                liveSportFragment.selectSport(sportUI.getId());
                return unit;
            case 1:
                liveSportFragment.handleEvent((UiEvent) obj);
                return unit;
            case 2:
                liveSportFragment.handleEvent((UiEvent) obj);
                return unit;
            case 3:
                // The result is false when the adapter Reference is unset or cleared, or when the
                // item at this position is not an EventHeaderUI, so a missing adapter reads as "no
                // header".
                int intValue = (Integer) obj;
                boolean isHeader = false;
                Reference reference = liveSportFragment.eventsAdapterRef;
                if (reference != null) {
                    EventListAdapter eventListAdapter = (EventListAdapter) reference.get();
                    if (eventListAdapter != null) {
                        isHeader = eventListAdapter.getItem(intValue) instanceof EventHeaderUI;
                    }
                }
                return Boolean.valueOf(isHeader);
            case 4:
                // Mode 0 restores the last time filter, default 1, only when the stored
                // SELECTED_LIVE_FILTER is 100 or more. Mode 1 restores the last league filter,
                // default 101, only when it is 100 or less. For example, with nothing stored the
                // filter reads 1, so mode 1 selects tab 101 and mode 0 does nothing. A stored 100
                // qualifies in both modes, and any other mode changes nothing.
                int filterMode = (Integer) obj;
                if (filterMode != 0) {
                    if (filterMode == 1 && ((SharedPreferences) liveSportFragment.getSportViewModel().getCityState().service.getPreferences()).getInt("SELECTED_LIVE_FILTER", 1) <= 100) {
                        liveSportFragment.selectTab(((SharedPreferences) liveSportFragment.getSportViewModel().getCityState().service.getPreferences()).getInt("SELECTED_LAST_LIVE_FILTER_BY_LEAGUE", 101));
                    }
                } else if (((SharedPreferences) liveSportFragment.getSportViewModel().getCityState().service.getPreferences()).getInt("SELECTED_LIVE_FILTER", 1) >= 100) {
                    liveSportFragment.selectTab(((SharedPreferences) liveSportFragment.getSportViewModel().getCityState().service.getPreferences()).getInt("SELECTED_LAST_LIVE_FILTER_BY_TIME", 1));
                }
                return unit;
            case 5:
                // A null list counts as zero stream events.
                List streamEvents = (List) obj;
                if (streamEvents != null) {
                    i = streamEvents.size();
                } else {
                    i = 0;
                }
                Reference filterRef = liveSportFragment.filterAdapterRef;
                // The block runs when the count differs from the new size, and also when the
                // Reference or its adapter is missing. In that case each inner step checks again
                // and skips itself, so an equal count on a live adapter causes no redraw.
                if (filterRef == null || (sportAdapter = (SportAdapter) filterRef.get()) == null || sportAdapter.streamEventCount != i) {
                    Reference countRef = liveSportFragment.filterAdapterRef;
                    if (countRef != null) {
                        SportAdapter countAdapter = (SportAdapter) countRef.get();
                        if (countAdapter != null) {
                            countAdapter.streamEventCount = i;
                        }
                    }
                    Reference notifyRef = liveSportFragment.filterAdapterRef;
                    if (notifyRef != null) {
                        RecyclerView.Adapter adapter = (SportAdapter) notifyRef.get();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return unit;
                }
                return unit;
            case 6:
                List loadedItems = (List) obj;
                // Runs for null or non-empty lists and skips empty ones; it hides the loading view
                // and starts a load.
                if (loadedItems == null || !loadedItems.isEmpty()) {
                    liveSportFragment.showFavoritesEmpty = true;
                    ((ConstraintLayout) liveSportFragment.binding.layoutProgress).setVisibility(View.GONE);
                    // The coroutine runs in the fragment's lifecycle scope on the main dispatcher,
                    // so it is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveSportFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new FilterScrollCoroutine(liveSportFragment, 0).runScroll(continuation));
                }
                return unit;
            case 7:
                List sports = (List) obj;
                SportAdapter sportsAdapter = (SportAdapter) ((RecyclerView) liveSportFragment.binding.recyclerViewSport).getAdapter();
                // A null list becomes an empty one, so updateSports never receives null.
                if (sports == null) {
                    sports = CollectionsKt.emptyList();
                }
                sportsAdapter.updateSports(sports);
                return unit;
            case 8:
                List events = (List) obj;
                // Updates only once loading is hidden and favourites-empty is
                // off, or always when the selected sport id is -2000.
                if (((ConstraintLayout) liveSportFragment.binding.layoutProgress).getVisibility() != View.VISIBLE && !liveSportFragment.showFavoritesEmpty || liveSportFragment.getLiveViewModel().getSelectedSportId() == -2000L) {
                    Reference eventsRef = liveSportFragment.eventsAdapterRef;
                    if (eventsRef != null) {
                        EventListAdapter eventsAdapter = (EventListAdapter) eventsRef.get();
                        if (eventsAdapter != null) {
                            eventsAdapter.submitList(events);
                        }
                    }
                    // The no-favourites layout shows only for a non-null, empty list while sport
                    // id -2000 is selected. A null list or a non-empty list hides it.
                    ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) liveSportFragment.binding.noFavoriteLayout, events != null && events.isEmpty() && liveSportFragment.getLiveViewModel().getSelectedSportId() == -2000L);
                    // selectionPending is cleared before the launch, so only the first list
                    // delivered after it was set starts the scroll. EmptyCoroutineContext keeps
                    // the lifecycle scope's own dispatcher.
                    if (liveSportFragment.selectionPending) {
                        liveSportFragment.selectionPending = false;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveSportFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FilterScrollCoroutine(liveSportFragment, 1).runScroll(continuation));
                    }
                    if (events != null) {
                        // positions keeps only the header items in their list order. For example,
                        // [header A, event, event, header B] gives [header A, header B].
                        ArrayList arrayList = new ArrayList();
                        for (Object item : events) {
                            if (item instanceof EventHeaderUI) {
                                arrayList.add(item);
                            }
                        }
                        liveSportFragment.positions = arrayList;
                    } else {
                        liveSportFragment.positions = CollectionsKt.emptyList();
                    }
                    EventUI eventUI;
                    if (events != null) {
                        // The first element is cast to EventUI, and getOrNull yields null for an
                        // empty list.
                        eventUI = (EventUI) CollectionsKt.getOrNull(events, 0);
                    } else {
                        eventUI = null;
                    }
                    // eventHeaderUI stays null for a null list, an empty list or a non-header
                    // first item, so bindEventHeader then receives null.
                    if (eventUI instanceof EventHeaderUI) {
                        eventHeaderUI = (EventHeaderUI) eventUI;
                    }
                    liveSportFragment.bindEventHeader(eventHeaderUI, false);
                }
                return unit;
            case 9:
                liveSportFragment.showError((FormErrorBase) obj);
                return unit;
            default:
                liveSportFragment.handleEvent((UiEvent) obj);
                return unit;
        }
    }
}
