/*
 * Serves as one Function1 callback for a SportFragment, and the constructor's kind code decides
 * which branch invoke runs. Kinds 0 to 16 each have a case and any other kind takes the default.
 * The branches read and update the fragment's SportViewModel state, such as selectedSportId,
 * pageIndex, the filters and the eventChanged and outrightsChanged flags. They push lists into the
 * adapters of the events, positions and sports RecyclerViews in the fragment's binding, or trigger
 * reloads. Kind 8 returns a Boolean and every other branch returns Unit.
 */
package app.sport;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import app.braratro.SportAdapter;
import braratro.UiEvent;
import app.eventlist.GamePositionAdapter;
import eventlist.SportEventsAdapter;
import events.EventListAdapter;
import app.ui.sport.FilterChange;
import app.functions.LogoutCleanupBlock;
import app.core.model.FormErrorBase;
import model.FormErrorEmpty;
import app.viewmodel.GameListViewModel;
import app.viewmodel.LeagueViewModel;
import viewmodel.SportViewModel;
import app.viewmodel.SwitchingSuspendLambda;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kind is final, so an instance always runs the same branch. The fragment stays referenced for as
 * long as the instance lives.
 */
public final class OutrightsObserver implements Function1 {
   public final int kind;
   public final SportFragment fragment;

   public OutrightsObserver(SportFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // This is the result for every branch except kind 8, which returns a Boolean instead.
      Unit unit = Unit.INSTANCE;
      SportFragment sf = this.fragment;
      switch (this.kind) {
         case 0: {
            GameListViewModel positionsViewModel = sf.getPositionsViewModel();
            long sportId = sf.getSportViewModel().selectedSportId;
            boolean eventChanged = sf.getSportViewModel().eventChanged;
            // Reloads positions for the selected sport and the positions view model's own
            // selectedGroup. It passes eventChanged along but does not reset it, unlike kind 1 and
            // the default branch.
            positionsViewModel.loadPositions(sportId, sf.getPositionsViewModel().selectedGroup, eventChanged);
            return unit;
         }
         case 1: {
            List events = (List) value;
            // Only acts while the events list holds an EventListAdapter. Otherwise the list is
            // dropped and eventChanged stays as it was.
            if (((RecyclerView) sf.binding.eventsList).getAdapter() instanceof EventListAdapter) {
               // A null list becomes empty, so the adapter is cleared rather than given null.
               // eventChanged is passed and then reset to false, so only the first submission
               // after a change sees true.
               EventListAdapter.submitListSelectingFirstRegion((EventListAdapter) ((RecyclerView) sf.binding.eventsList).getAdapter(),
                     events == null ? CollectionsKt.emptyList() : events, sf.getSportViewModel().eventChanged);
               sf.getSportViewModel().eventChanged = false;
            }
            return unit;
         }
         case 2:
            // Reloads events only while page 1 is shown. On any other page this signal does
            // nothing.
            if (sf.getSportViewModel().pageIndex == 1) {
               sf.loadEvents(true);
            }
            return unit;
         case 3:
            sf.displayError((FormErrorBase) value);
            return unit;
         // Kinds 4 to 7 and 9 share one handler. The value is cast to UiEvent, so any other type
         // throws ClassCastException.
         case 4:
            sf.handleEvent((UiEvent) value);
            return unit;
         case 5:
            sf.handleEvent((UiEvent) value);
            return unit;
         case 6:
            sf.handleEvent((UiEvent) value);
            return unit;
         case 7:
            sf.handleEvent((UiEvent) value);
            return unit;
         case 8: {
            // Answers whether the row at the given position is a header. The value must be a
            // non-null Integer or unboxing throws. It returns false when eventsAdapterRef is unset
            // or its referent has been cleared.
            int position = (Integer) value;
            boolean isHeader = false;
            Reference ref = sf.eventsAdapterRef;
            if (ref != null) {
               SportEventsAdapter adapter = (SportEventsAdapter) ref.get();
               if (adapter != null) {
                  isHeader = adapter.getItem(position) instanceof EventHeaderUI;
               }
            }
            return isHeader;
         }
         case 9:
            sf.handleEvent((UiEvent) value);
            return unit;
         case 10:
            sf.selectTab((Integer) value, true);
            return unit;
         case 11: {
            // The steps run in a fixed order: empty the visible rows, reload leagues for the
            // current sport, store the new time and hour filters, and only then call loadEvents.
            // This way the reload runs after the view model already holds the new filters.
            FilterChange change = (FilterChange) value;
            Reference ref = sf.eventsAdapterRef;
            if (ref != null) {
               SportEventsAdapter adapter = (SportEventsAdapter) ref.get();
               if (adapter != null) {
                  adapter.submitList(CollectionsKt.emptyList());
               }
            }

            sf.getLeagueViewModel().reload(sf.getSportViewModel().selectedSportId);
            SportViewModel sportViewModel = sf.getSportViewModel();
            boolean time = change.time;
            String hour = change.hour;
            sportViewModel.timeFilter = time;
            sportViewModel.hourFilter = hour;
            sf.loadEvents(true);
            return unit;
         }
         case 12:
            Log.e("ITEMS_COUINT", "FETCH");
            sf.getSportViewModel().fetchEvents(false);
            return unit;
         case 13:
            // A null change is ignored. Otherwise the pageIndex picks the reload: 0 reloads events
            // and also hands a LogoutCleanupBlock to t30.g0.u, 1 reloads events, and 2 reloads
            // positions. After that, every non-null change starts a SwitchingSuspendLambda in the
            // league view model's scope, whatever the page.
            if ((ChangeFavoriteLeagueUI) value != null) {
               if (sf.getSportViewModel().pageIndex == 0) {
                  sf.loadEvents(true);
                  t30.g0.u(t30.g1_2.d, y30.n_2.a, null, new LogoutCleanupBlock(sf, null, 6), 2);
               }

               if (sf.getSportViewModel().pageIndex == 1) {
                  sf.loadEvents(true);
               }

               if (sf.getSportViewModel().pageIndex == 2) {
                  GameListViewModel positionsViewModel = sf.getPositionsViewModel();
                  long sportId = sf.getSportViewModel().selectedSportId;
                  boolean eventChanged = sf.getSportViewModel().eventChanged;
                  positionsViewModel.loadPositions(sportId, sf.getPositionsViewModel().selectedGroup, eventChanged);
               }

               LeagueViewModel leagueViewModel = (LeagueViewModel) sf.outrightViewModel.getValue();
               t30.g0.u(ViewModelKt.getViewModelScope(leagueViewModel), a40.d_2.d, null,
                     new SwitchingSuspendLambda(leagueViewModel, null, 3), 2);
            }
            return unit;
         case 14:
            // Only a FormErrorEmpty value triggers the reset, and any other error value is ignored
            // here. The reset sets the hour to "ALL", copies the widget's time and hour into the
            // view model, and then reselects the current sport.
            if ((FormErrorBase) value instanceof FormErrorEmpty) {
               SportTimeFilter timeFilter = (SportTimeFilter) sf.binding.timeFilter;
               timeFilter.setHour("ALL");
               SportViewModel sportViewModel = sf.getSportViewModel();
               // Both values are read back from the widget after setHour, so hourFilter gets
               // whatever getHour reports.
               boolean time = timeFilter.getTime();
               String hour = timeFilter.getHour();
               sportViewModel.timeFilter = time;
               sportViewModel.hourFilter = hour;
               sf.selectSport(sf.getSportViewModel().selectedSportId);
            }
            return unit;
         case 15: {
            List events = (List) value;
            // Kind 15 acts only while the events list holds a SportEventsAdapter. A cleared or
            // unset adapter reference skips the row update, but the positions list below is still
            // refreshed.
            if (((RecyclerView) sf.binding.eventsList).getAdapter() instanceof SportEventsAdapter) {
               Reference ref = sf.eventsAdapterRef;
               if (ref != null) {
                  SportEventsAdapter adapter = (SportEventsAdapter) ref.get();
                  if (adapter != null) {
                     // Header rows are shown separately, so the list only gets the rest.
                     List rows;
                     if (events != null) {
                        rows = new ArrayList();
                        for (Object item : events) {
                           if (!(item instanceof EventHeaderUI)) {
                              rows.add(item);
                           }
                        }
                     } else {
                        // A null input is passed on as null, while kinds 1 and 16 substitute an
                        // empty list.
                        rows = null;
                     }
                     adapter.submitList(rows);
                  }
               }

               EventUI first;
               if (events != null) {
                  // Only index 0 is checked for a header, and getOrNull gives null for an empty
                  // list. Example: [header H, row A, row B] submits [A, B] and uses H for
                  // positions. [A, H] submits [A] and is treated as having no header.
                  first = (EventUI) CollectionsKt.getOrNull(events, 0);
               } else {
                  first = null;
               }

               EventHeaderUI headerValue;
               if (first instanceof EventHeaderUI) {
                  headerValue = (EventHeaderUI) first;
               } else {
                  headerValue = null;
               }

               RecyclerView positionsList = (RecyclerView) sf.binding.positionsList;
               RecyclerView.Adapter adapter = positionsList.getAdapter();
               GamePositionAdapter positionAdapter;
               if (adapter instanceof GamePositionAdapter) {
                  positionAdapter = (GamePositionAdapter) adapter;
               } else {
                  positionAdapter = null;
               }

               if (positionAdapter != null) {
                  // With no header the positions adapter receives null. Its header field is only
                  // assigned when a header exists, so otherwise it keeps the previous header.
                  positionAdapter.submitList(headerValue != null ? (List) headerValue.getPositions() : null);
               }

               if (headerValue != null) {
                  adapter = positionsList.getAdapter();
                  if (adapter instanceof GamePositionAdapter) {
                     positionAdapter = (GamePositionAdapter) adapter;
                  } else {
                     positionAdapter = null;
                  }

                  if (positionAdapter != null) {
                     positionAdapter.header = headerValue;
                  }
               }

               GamePositionAdapter selectedAdapter = (GamePositionAdapter) positionsList.getAdapter();
               if (selectedAdapter != null) {
                  String name;
                  EventPosition selectedPosition;
                  if (headerValue != null && (selectedPosition = headerValue.getSelectedPosition()) != null) {
                     name = selectedPosition.getName();
                  } else {
                     name = null;
                  }

                  List selectionsName = null;
                  if (headerValue != null) {
                     EventPosition position = headerValue.getSelectedPosition();
                     if (position != null) {
                        selectionsName = position.getSelectionsName();
                     }
                  }

                  // The selected name is built by string concatenation of the selected position's
                  // name and its selection-names list.
                  selectedAdapter.setSelectedName(name + selectionsName);
               }
            }
            return unit;
         }
         case 16: {
            List sports = (List) value;
            ((SportAdapter) ((RecyclerView) sf.binding.sportsList).getAdapter())
                  .updateSports(sports == null ? CollectionsKt.emptyList() : sports);
            return unit;
         }
         default: {
            // Any kind not listed above lands here, and it handles outrights the way kind 1
            // handles events. It reads the adapter through eventsListAdapterRef and passes
            // outrightsChanged. It resets that flag whenever the list holds an EventListAdapter,
            // even if the reference is unset or cleared.
            List events = (List) value;
            if (((RecyclerView) sf.binding.eventsList).getAdapter() instanceof EventListAdapter) {
               Reference ref = sf.eventsListAdapterRef;
               if (ref != null) {
                  EventListAdapter adapter = (EventListAdapter) ref.get();
                  if (adapter != null) {
                     EventListAdapter.submitListSelectingFirstRegion(adapter,
                           events == null ? CollectionsKt.emptyList() : events, sf.getSportViewModel().outrightsChanged);
                  }
               }
               sf.getSportViewModel().outrightsChanged = false;
            }
            return unit;
         }
      }
   }
}
