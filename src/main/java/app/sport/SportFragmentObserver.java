/*
 * Runs one callback per observed value against a SportRegionFragment, choosing the action by the
 * mode fixed at construction. As a Function1, invoke takes the emitted value, casts it to what
 * that mode expects and returns Unit. Many modes read or write state kept on the fragment
 * (selected tab, selected league, auto-select flag, last expanded league id, showAllLeagues) and
 * then ask its view models to reload or push lists into adapters. Adapters are reached directly
 * from RecyclerViews or through References that may already be cleared. Because that state is
 * shared, a league click in mode 17 changes what later calls to modes 5, 7 and 23 request.
 */
package app.sport;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.braratro.BraraTroAdapter;
import app.braratro.EventAdapter;
import app.braratro.LeagueExpandEvent;
import app.braratro.ListItemClick;
import app.braratro.OnLeagueClick;
import app.braratro.OnRegionClick;
import app.braratro.SportAdapter;
import app.braratro.UiEvent;
import app.braratro.AddRemoveSelection;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.model.FormErrorBase;
import app.eventrow.AddSelection;
import app.eventrow.DataRepository;
import app.eventrow.OpenEvent;
import app.eventrow.RemoveSelection;
import app.eventlist.EventListAdapter;
import app.functions.LogoutCleanupBlock;
import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;
import app.ui.sport.FilterChange;
import app.ui.util.ViewUtilsKt2;
import app.util.ListExtensionsKt;
import app.viewmodel.GameListViewModel;
import app.viewmodel.LeagueViewModel;
import app.viewmodel.LeaguesViewModel;
import app.viewmodel.LiveEventsViewModel;
import app.viewmodel.PromotionsViewModel;
import app.viewmodel.JalveDorViewModel;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue;
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue;
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import com.google.android.gms.internal.measurement.n4_2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SportFragmentObserver implements Function1 {
   // Selects which observer callback this instance runs.
   public final int mode;
   /**
    * Shared target of every mode; fields such as selectedTab, selectedLeagueId and autoSelectFirst
    * written by one mode are read by others on later calls.
    */
   public final SportRegionFragment fragment;

   /**
    * The mode is not checked here, so any value outside 0 to 27 ends up in the default branch of
    * invoke.
    */
   public SportFragmentObserver(SportRegionFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * Every branch casts its argument to the type that mode expects, so a mismatched mode and value
    * fail with ClassCastException; all branches return Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object o) {
      // Modes 0, 12 and 14 all forward a UiEvent to handleAction, and modes 4 and 21 run the same
      // redraw.
      switch(this.mode) {
      case 0:
         this.fragment.handleAction((UiEvent)o);
         return Unit.INSTANCE;
      case 1: {
         // Splits the list into rows and an optional header: for [H, e1, e2] with H an
         // EventHeaderUI, the adapter gets [e1, e2] and updateHeader gets H; an empty list gives
         // an empty adapter list and a null header; a null list is submitted as null.
         List list = (List)o;
         SportRegionFragment fragment = this.fragment;
         // Event lists are applied only while the region list shows the EventListAdapter; with
         // another adapter, such as BraraTroAdapter, the update is dropped and the header and
         // showAllLeagues stay as they were.
         if(((RecyclerView)fragment.binding.installButton).getAdapter() instanceof EventListAdapter) {
            // Reference.get() returns null once the referent is cleared; then no list is
            // submitted, but the header and flag below are still updated.
            Reference reference = fragment.getRegionAdapterRef();
            if(reference != null) {
               ListAdapter adapter = (EventListAdapter)reference.get();
               if(adapter != null) {
                  ArrayList<Object> items;
                  if(list != null) {
                     items = new ArrayList<>();
                     // Headers are shown separately, so they are left out of the list.
                     for(Object item : list) {
                        if(!(item instanceof EventHeaderUI)) {
                           items.add(item);
                        }
                     }
                  } else {
                     items = null;
                  }

                  adapter.submitList(items);
               }
            }

            // The first element is cast to EventUI, so every list here must start with an EventUI
            // or be empty; only a first element that is an EventHeaderUI reaches updateHeader,
            // anything else clears it with null.
            EventUI first;
            if(list != null) {
               first = (EventUI)CollectionsKt.getOrNull(list, 0);
            } else {
               first = null;
            }

            fragment.updateHeader(first instanceof EventHeaderUI ? (EventHeaderUI)first : null);
            // Showing region events turns the all-leagues view off.
            fragment.showAllLeagues = false;
         }

         return Unit.INSTANCE;
      }
      case 2: {
         SportRegionFragment fragment = this.fragment;
         LiveEventsViewModel timeViewModel = fragment.getTimeViewModel();
         long lastUpdateTime = fragment.getFilterViewModel().lastUpdateTime;
         long regionId = fragment.regionId;
         // Requests region events for the current update time and region by posting a new trigger
         // value; postValue also works when called off the main thread.
         timeViewModel.getSportDetailIdLiveData().postValue(new GetStandardEventByRegionValue(lastUpdateTime, regionId, true, true, false));
         return Unit.INSTANCE;
      }
      case 3: {
         // Same filtering as mode 1 but for the list bound to remindLaterButton and the event
         // adapter reference; unlike mode 1 it leaves showAllLeagues untouched.
         List list = (List)o;
         SportRegionFragment fragment = this.fragment;
         if(((RecyclerView)fragment.binding.remindLaterButton).getAdapter() instanceof EventListAdapter) {
            Reference reference = fragment.getEventAdapterRef();
            if(reference != null) {
               ListAdapter adapter = (EventListAdapter)reference.get();
               if(adapter != null) {
                  ArrayList<Object> items;
                  if(list != null) {
                     items = new ArrayList<>();
                     // Headers are shown separately, so they are left out of the list.
                     for(Object item : list) {
                        if(!(item instanceof EventHeaderUI)) {
                           items.add(item);
                        }
                     }
                  } else {
                     items = null;
                  }

                  adapter.submitList(items);
               }
            }

            EventUI first;
            if(list != null) {
               first = (EventUI)CollectionsKt.getOrNull(list, 0);
            } else {
               first = null;
            }

            fragment.updateHeader(first instanceof EventHeaderUI ? (EventHeaderUI)first : null);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         SportRegionFragment fragment = this.fragment;
         // Redraws only the row at selectedTab, which mode 16 sets from the clicked position, and
         // only while the region list holds a BraraTroAdapter.
         RecyclerView.Adapter adapter = ((RecyclerView)fragment.binding.installButton).getAdapter();
         BraraTroAdapter braraTroAdapter;
         if(adapter instanceof BraraTroAdapter) {
            braraTroAdapter = (BraraTroAdapter)adapter;
         } else {
            braraTroAdapter = null;
         }

         if(braraTroAdapter != null) {
            braraTroAdapter.notifyItemChanged(fragment.selectedTab);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         SportRegionFragment fragment = this.fragment;
         // Page 2 reloads favorites with the fragment's region, selected league and auto-select
         // flag; page 1 redraws every BraraTro row without loading; any other page refreshes the
         // events.
         if(fragment.getFilterViewModel().pageIndex == 2) {
            GameListViewModel leaguesViewModel = fragment.getLeaguesViewModel();
            long regionId = fragment.regionId;
            boolean autoSelectFirst = fragment.autoSelectFirst;
            leaguesViewModel.loadFavorites(regionId, fragment.selectedLeagueId, autoSelectFirst);
         } else if(fragment.getFilterViewModel().pageIndex == 1) {
            RecyclerView.Adapter adapter = ((RecyclerView)fragment.binding.installButton).getAdapter();
            BraraTroAdapter braraTroAdapter;
            if(adapter instanceof BraraTroAdapter) {
               braraTroAdapter = (BraraTroAdapter)adapter;
            } else {
               braraTroAdapter = null;
            }

            if(braraTroAdapter != null) {
               braraTroAdapter.notifyDataSetChanged();
            }
         } else {
            SportRegionFragment.refreshEvents(fragment, false);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         // Acts only while the region adapter reference is still alive and the emitted string is
         // not null; otherwise nothing happens.
         String value = (String)o;
         SportRegionFragment fragment = this.fragment;
         Reference reference = fragment.getRegionAdapterRef();
         if((reference != null ? (EventListAdapter)reference.get() : null) != null) {
            Reference currentReference = fragment.getRegionAdapterRef();
            if((currentReference != null ? (EventListAdapter)currentReference.get() : null) != null && value != null) {
               SportRegionFragment.refreshEvents(fragment, false);
               // The block runs in the fragment's lifecycle scope, so it is cancelled when that
               // lifecycle is destroyed.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCleanupBlock(fragment, null, 5));
            }
         }

         return Unit.INSTANCE;
      }
      case 7: {
         LeagueDisplayModel model = (LeagueDisplayModel)o;
         // The second tab stays unlocked only when a league is auto-selected and the model is null
         // or a BraraTro one; for example autoSelectFirst true with a non-BraraTro model locks it,
         // and autoSelectFirst false always locks it.
         SportRegionFragment fragment = this.fragment;
         ((TabFilterWidget)fragment.binding.updateText).setSecondTabLocked(!fragment.autoSelectFirst || model != null && !model.isBraratro());
         // A non-BraraTro league while page 1 is shown forces the tab filter back to its first tab
         // so the locked tab is not left selected.
         if(model != null && !model.isBraratro() && fragment.getFilterViewModel().pageIndex == 1) {
            ((TabFilterWidget)fragment.binding.updateText).resetSelection();
            fragment.onTabChanged(0);
         }

         return Unit.INSTANCE;
      }
      // Locks the second tab whatever the value is; the argument is not read.
      case 8:
         ((TabFilterWidget)this.fragment.binding.updateText).setSecondTabLocked(true);
         return Unit.INSTANCE;
      case 9: {
         List list = (List)o;
         SportRegionFragment fragment = this.fragment;
         // Applies only on page 1 and only for a non-empty list; a null or empty list leaves the
         // region list's contents and visibility as they were.
         if(fragment.getFilterViewModel().pageIndex == 1 && list != null) {
            if(!list.isEmpty()) {
               // The list is non-empty at this point, so this always makes the region list
               // visible.
               ViewUtilsKt2.setVisibleOrGone((RecyclerView)fragment.binding.installButton, !list.isEmpty());
               RecyclerView.Adapter adapter = ((RecyclerView)fragment.binding.installButton).getAdapter();
               ListAdapter braraTroAdapter;
               if(adapter instanceof BraraTroAdapter) {
                  braraTroAdapter = (BraraTroAdapter)adapter;
               } else {
                  braraTroAdapter = null;
               }

               if(braraTroAdapter != null) {
                  braraTroAdapter.submitList(list);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 10:
         SportRegionFragment.refreshEvents(this.fragment, false);
         return Unit.INSTANCE;
      case 11: {
         SportRegionFragment fragment = this.fragment;
         // Reloads games for the current update time and region; the value passed in is not read.
         fragment.getLeaguesViewModel().loadGames(fragment.getFilterViewModel().lastUpdateTime, fragment.regionId, false);
         return Unit.INSTANCE;
      }
      case 12:
         this.fragment.handleAction((UiEvent)o);
         return Unit.INSTANCE;
      case 13: {
         // Only AddRemoveSelection events are acted on: the ticket for that selection is loaded,
         // then favorites are reloaded with the fragment's current league state.
         UiEvent event = (UiEvent)o;
         if(event instanceof AddRemoveSelection) {
            SportRegionFragment fragment = this.fragment;
            JalveDorViewModel.loadTicket(fragment.getPositionsViewModel(), ((AddRemoveSelection)event).getSelectionId());
            GameListViewModel leaguesViewModel = fragment.getLeaguesViewModel();
            long regionId = fragment.regionId;
            boolean autoSelectFirst = fragment.autoSelectFirst;
            leaguesViewModel.loadFavorites(regionId, fragment.selectedLeagueId, autoSelectFirst);
         }

         return Unit.INSTANCE;
      }
      case 14:
         this.fragment.handleAction((UiEvent)o);
         return Unit.INSTANCE;
      case 15: {
         // Switches between the time-filtered and the region view. For a time change both adapters
         // are cleared, the remindLaterButton list is shown and the region list hidden with
         // filters not clickable; otherwise the opposite.
         FilterChange change = (FilterChange)o;
         SportRegionFragment fragment = this.fragment;
         GameListViewModel leaguesViewModel = fragment.getLeaguesViewModel();
         boolean time = change.isTime();
         String hour = change.getHour();
         leaguesViewModel.setFavoritesLoading(time);
         leaguesViewModel.set_lastProvider(hour);
         if(time) {
            // Time-filtered events are loaded only when the change is a time filter.
            fragment.getTimeViewModel().loadSportEvents(fragment.getFilterViewModel().lastUpdateTime);
         }

         Reference regionReference = fragment.getRegionAdapterRef();
         if(regionReference != null) {
            ListAdapter regionAdapter = (EventListAdapter)regionReference.get();
            if(regionAdapter != null) {
               // Both event adapters are emptied before refreshEvents, so rows from the previous
               // filter are gone while new data loads.
               regionAdapter.submitList(CollectionsKt.emptyList());
            }
         }

         Reference eventReference = fragment.getEventAdapterRef();
         if(eventReference != null) {
            ListAdapter eventAdapter = (EventListAdapter)eventReference.get();
            if(eventAdapter != null) {
               eventAdapter.submitList(CollectionsKt.emptyList());
            }
         }

         RecyclerView regionList = (RecyclerView)fragment.binding.installButton;
         boolean notTime = !time;
         // The two lists get opposite visibility from the same flag, so only one is visible at a
         // time.
         ViewUtilsKt2.setVisibilityIfChanged(regionList, notTime);
         ViewUtilsKt2.setVisibilityIfChanged((RecyclerView)fragment.binding.remindLaterButton, time);
         ((SportTimeFilter)fragment.binding.noMemoryText).setFiltersClickable(notTime);
         // Whether the change came from the league filter is passed on to the refresh.
         SportRegionFragment.refreshEvents(fragment, change.getClickedOnLeagueFilter());
         return Unit.INSTANCE;
      }
      case 16: {
         DataRepository action = (DataRepository)o;
         SportRegionFragment fragment = this.fragment;
         if(action instanceof AddSelection) {
            AddSelection addSelection = (AddSelection)action;
            // The clicked position is kept in selectedTab so modes 4 and 21 can later redraw that
            // single row.
            fragment.selectedTab = addSelection.position;
            JalveDorViewModel positionsViewModel = fragment.getPositionsViewModel();
            List selectionIds = addSelection.getSelectionIds();
            positionsViewModel.submitTicket(addSelection.getBraraTroId(), selectionIds);
         } else if(action instanceof RemoveSelection) {
            RemoveSelection removeSelection = (RemoveSelection)action;
            fragment.selectedTab = removeSelection.position;
            fragment.getPositionsViewModel().loadSession(removeSelection.getBraraTroGroupId(), removeSelection.getBraraTroId());
         } else {
            if(!(action instanceof OpenEvent)) {
               // Any action other than AddSelection, RemoveSelection or OpenEvent throws,
               // mirroring an exhaustive Kotlin when.
               throw new kotlin.NoWhenBranchMatchedException();
            }

            // Opens the match details for the event, then updates the bottom menu only if the host
            // activity is a BaseActivity.
            fragment.navigationController.showMatchDetails(((OpenEvent)action).eventId, false);
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity = null;
            if(activity instanceof BaseActivity) {
               baseActivity = (BaseActivity)activity;
            }

            if(baseActivity != null) {
               baseActivity.selectBottomItem(-1);
            }
         }

         return Unit.INSTANCE;
      }
      case 17: {
         ListItemClick click = (ListItemClick)o;
         SportRegionFragment fragment = this.fragment;
         if(click instanceof OnRegionClick) {
            MainNavigator navigationController = fragment.navigationController;
            // A region click opens the sport dialog for the current update time and the clicked
            // region name; fragment state is not changed.
            navigationController.showSportDialog(fragment.getFilterViewModel().lastUpdateTime, -1L, ((OnRegionClick)click).getRegionName(), "", false);
         } else {
            if(!(click instanceof OnLeagueClick)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            Long leagueId = ((OnLeagueClick)click).getLeagueId();
            // A league id selects that league: for id 42, autoSelectFirst becomes true and
            // selectedLeagueId 42; a null id gives false and the value -1, which later calls pass
            // as the selected league.
            fragment.autoSelectFirst = leagueId != null;
            fragment.selectedLeagueId = leagueId != null ? leagueId.longValue() : -1L;
            ((SportTimeFilter)fragment.binding.noMemoryText).setFiltersEnabled(fragment.autoSelectFirst);
            // With a league selected, its data is requested, page 1 reloads its events, expansions
            // are reset to just that league through LeagueExpandEvent and the second tab is
            // unlocked.
            if(fragment.autoSelectFirst) {
               LeagueViewModel detailsViewModel = fragment.getDetailsViewModel();
               long selectedLeagueId = fragment.selectedLeagueId;
               long regionId = fragment.regionId;
               long lastUpdateTime = fragment.getFilterViewModel().lastUpdateTime;
               detailsViewModel.getLeagueTrigger().postValue(new GetLeagueValue(selectedLeagueId, regionId, lastUpdateTime));
               if(fragment.getFilterViewModel().pageIndex == 1) {
                  fragment.getTimeViewModel().reloadEvents(fragment.selectedLeagueId, fragment.regionId);
               }

               fragment.getEventsViewModel().expandedLeagueIds.clear();
               fragment.handleAction(new LeagueExpandEvent(fragment.selectedLeagueId, fragment.regionId));
               ((TabFilterWidget)fragment.binding.updateText).setSecondTabLocked(false);
            } else {
               // Without a league, only lastEventId stays expanded, page 1 falls back to the first
               // tab and the second tab is locked before resetState runs.
               fragment.getEventsViewModel().expandedLeagueIds.clear();
               fragment.getEventsViewModel().expandedLeagueIds.add(Long.valueOf(fragment.lastEventId));
               if(fragment.getFilterViewModel().pageIndex == 1) {
                  ((TabFilterWidget)fragment.binding.updateText).resetSelection();
                  fragment.onTabChanged(0);
               }

               ((TabFilterWidget)fragment.binding.updateText).setSecondTabLocked(true);
               fragment.resetState();
            }
         }

         return Unit.INSTANCE;
      }
      case 18: {
         SportUI sport = (SportUI)o;
         n4_2.f = -1L;
         SportRegionFragment fragment = this.fragment;
         SportTimeFilter timeFilter = (SportTimeFilter)fragment.binding.noMemoryText;
         // The hour is reset before it is read back, so selectedFilter takes the reset hour while
         // canLoadMore copies the time flag; selectSport runs only after the filter view model
         // holds these values.
         timeFilter.setHour("ALL");
         PromotionsViewModel filterViewModel = fragment.getFilterViewModel();
         boolean time = timeFilter.getTime();
         String hour = timeFilter.getHour();
         filterViewModel.canLoadMore = time;
         filterViewModel.selectedFilter = hour;
         fragment.selectSport(sport.getId());
         return Unit.INSTANCE;
      }
      case 19: {
         // Unboxing means a null value would throw NullPointerException.
         int tab = (Integer)o;
         this.fragment.onTabChanged(tab);
         return Unit.INSTANCE;
      }
      case 20: {
         SportUI sport = (SportUI)o;
         SportRegionFragment fragment = this.fragment;
         // Opens the sport screen for the chosen sport, updates the bottom menu only for a
         // BaseActivity host, and then selects that sport in this fragment as well.
         fragment.navigationController.showSportFragment(sport.getId(), sport.getOnlyOutrightStandard(), false);
         FragmentActivity activity = fragment.getActivity();
         BaseActivity baseActivity = null;
         if(activity instanceof BaseActivity) {
            baseActivity = (BaseActivity)activity;
         }

         if(baseActivity != null) {
            baseActivity.selectBottomItem(23);
         }

         fragment.selectSport(sport.getId());
         return Unit.INSTANCE;
      }
      case 21: {
         SportRegionFragment fragment = this.fragment;
         // Same redraw as mode 4: only the row at selectedTab, and only with a BraraTroAdapter
         // attached.
         RecyclerView.Adapter adapter = ((RecyclerView)fragment.binding.installButton).getAdapter();
         BraraTroAdapter braraTroAdapter;
         if(adapter instanceof BraraTroAdapter) {
            braraTroAdapter = (BraraTroAdapter)adapter;
         } else {
            braraTroAdapter = null;
         }

         if(braraTroAdapter != null) {
            braraTroAdapter.notifyItemChanged(fragment.selectedTab);
         }

         return Unit.INSTANCE;
      }
      case 22:
         // The error is passed to the fragment unchanged for display.
         this.fragment.displayError((FormErrorBase)o);
         return Unit.INSTANCE;
      case 23: {
         SportRegionFragment fragment = this.fragment;
         // Reloads favorites from the fragment's region, selected league and auto-select flag; the
         // value passed in is not read.
         GameListViewModel leaguesViewModel = fragment.getLeaguesViewModel();
         long regionId = fragment.regionId;
         boolean autoSelectFirst = fragment.autoSelectFirst;
         leaguesViewModel.loadFavorites(regionId, fragment.selectedLeagueId, autoSelectFirst);
         return Unit.INSTANCE;
      }
      case 24: {
         List list = (List)o;
         SportRegionFragment fragment = this.fragment;
         // Unlike mode 1, the list is submitted unfiltered, headers included, and the header view
         // is not updated.
         if(((RecyclerView)fragment.binding.installButton).getAdapter() instanceof EventListAdapter) {
            Reference reference = fragment.getRegionAdapterRef();
            if(reference != null) {
               ListAdapter adapter = (EventListAdapter)reference.get();
               if(adapter != null) {
                  adapter.submitList(list);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 25: {
         List list = (List)o;
         SportRegionFragment fragment = this.fragment;
         // The sports list goes both to the adapter behind the reference, if still alive, and to
         // the adapter on the progressText list; a null list becomes an empty one for both.
         Reference reference = fragment.getSportAdapterRef();
         if(reference != null) {
            SportAdapter sportAdapter = (SportAdapter)reference.get();
            if(sportAdapter != null) {
               sportAdapter.updateSports(list == null ? CollectionsKt.emptyList() : list);
            }
         }

         ((SportAdapter)((RecyclerView)fragment.binding.progressText).getAdapter()).updateSports(list == null ? CollectionsKt.emptyList() : list);
         return Unit.INSTANCE;
      }
      case 26: {
         List list = (List)o;
         SportRegionFragment fragment = this.fragment;
         // The releaseNotesText view is shown only for a non-empty list.
         ViewUtilsKt2.setVisibleOrGone(fragment.binding.releaseNotesText, list != null && !list.isEmpty());
         EventUI second;
         if(list != null) {
            // Only the element at index 1 is inspected: in a list [x, league 7, ...] where the
            // second item is a LeagueItemUI, lastEventId becomes 7; a list of fewer than two items
            // leaves it unchanged.
            second = (EventUI)CollectionsKt.getOrNull(list, 1);
         } else {
            second = null;
         }

         if(second instanceof LeagueItemUI) {
            fragment.lastEventId = ((LeagueItemUI)second).getLeagueId();
            if(!fragment.getEventsViewModel().expandedLeagueIds.contains(fragment.lastEventId)) {
               LeaguesViewModel eventsViewModel = fragment.getEventsViewModel();
               long lastEventId = fragment.lastEventId;
               // The league id is added to expandedLeagueIds only when absent, so repeated
               // emissions do not add it twice.
               ListExtensionsKt.addToList(eventsViewModel.expandedLeagueIds, lastEventId);
            }
         }

         // The list is submitted whole, including the element at index 0, when an EventAdapter is
         // attached.
         ListAdapter adapter = (EventAdapter)((RecyclerView)fragment.binding.updateButton).getAdapter();
         if(adapter != null) {
            adapter.submitList(list);
         }

         return Unit.INSTANCE;
      }
      case 27: {
         SportRegionFragment fragment = this.fragment;
         LeagueViewModel detailsViewModel = fragment.getDetailsViewModel();
         long selectedLeagueId = fragment.selectedLeagueId;
         long regionId = fragment.regionId;
         long lastUpdateTime = fragment.getFilterViewModel().lastUpdateTime;
         // Posts a league request for the selected league, region and update time, then refreshes
         // the events; with no league selected the id is -1.
         detailsViewModel.getLeagueTrigger().postValue(new GetLeagueValue(selectedLeagueId, regionId, lastUpdateTime));
         SportRegionFragment.refreshEvents(fragment, false);
         return Unit.INSTANCE;
      }
      default:
         // Any mode outside 0 to 27 refreshes the events without the league-filter flag.
         SportRegionFragment.refreshEvents(this.fragment, false);
         return Unit.INSTANCE;
      }
   }
}
