/*
 * Serves as one Function1 callback for a LeagueSportFragment, and the constructor's kind code
 * selects which branch invoke runs. Kinds 0 to 22 each have a case and any other kind takes the
 * default. The branches feed lists into the adapters of the fragment's events, sports and
 * positions RecyclerViews. They forward UI events to onAction and turn event-row actions into
 * ticket changes or navigation. They read or write fragment state such as sportId, regionId,
 * leagueId, isFirstLoad and lastPosition. Kind 15 returns a Boolean and every other branch returns
 * Unit.
 */
package app.sport;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;

import app.ui.base.BaseActivity;
import app.braratro.BraraTroAdapter;
import app.braratro.SportAdapter;
import braratro.UiEvent;
import app.betting.actions.AddRemoveSelection;
import app.betting.actions.SelectionAdapter;
import betting.TicketEvent;
import app.eventheader.StickyHeaderDecoration;
import app.eventlist.GamePositionAdapter;
import app.eventlist.HeaderViewHolder;
import app.eventrow.AddSelection;
import eventrow.EventRowAction;
import app.eventrow.OpenEvent;
import app.eventrow.RemoveSelection;
import events.EventListAdapter;
import app.functions.LogoutCleanupBlock;
import app.core.model.FormErrorBase;
import app.navigation.MainNavigator;
import app.viewmodel.KenoTicketViewModel;
import app.viewmodel.LeagueFetchCoroutine;
import app.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kind is final, so each instance always runs the same branch against the same fragment.
 */
public final class SportObserver implements Function1 {
   public final int kind;
   public final LeagueSportFragment fragment;

   public SportObserver(LeagueSportFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      LeagueSportFragment lsf = this.fragment;
      switch (this.kind) {
         case 0:
            // Kinds 0 and 3 pass the value to updateList with no null check.
            lsf.updateList((List) value);
            return unit;
         case 1:
            // A null string is ignored. On page 1 a BraraTroAdapter on the events list is redrawn
            // in full, and no data is refetched. On any other page loadData runs instead.
            if ((String) value != null) {
               if (lsf.getFilterViewModel().pageIndex == 1) {
                  RecyclerView.Adapter adapter = ((RecyclerView) lsf.binding.eventsList).getAdapter();
                  BraraTroAdapter braraTroAdpt;
                  if (adapter instanceof BraraTroAdapter) {
                     braraTroAdpt = (BraraTroAdapter) adapter;
                  } else {
                     braraTroAdpt = null;
                  }

                  if (braraTroAdpt != null) {
                     braraTroAdpt.notifyDataSetChanged();
                  }
               } else {
                  lsf.loadData();
               }
            }
            return unit;
         case 2: {
            String it = (String) value;
            // Runs only when the events list holds an EventListAdapter and the value is non-null.
            // It starts a LeagueFetchCoroutine in the ProfileViewModel's scope with the current
            // sport, league and region ids and isFirstLoad. It then hands a LogoutCleanupBlock to
            // t30.g0.u with the fragment's lifecycle scope. Unlike kind 19, it leaves isFirstLoad
            // unchanged.
            if (((RecyclerView) lsf.binding.eventsList).getAdapter() instanceof EventListAdapter && it != null) {
               ProfileViewModel viewModel = (ProfileViewModel) lsf.outrightGamesViewModel.getValue();
               long sportId = lsf.sportId;
               long leagueId = lsf.leagueId;
               long regionId = lsf.regionId;
               boolean isFirstLoad = lsf.isFirstLoad;
               t30.g0.u(ViewModelKt.getViewModelScope(viewModel), a40.d_2.d, null,
                     new LeagueFetchCoroutine(viewModel, sportId, leagueId, regionId, isFirstLoad, null, 2), 2);
               t30.g0.u(LifecycleOwnerKt.getLifecycleScope(lsf), null, null, new LogoutCleanupBlock(lsf, null, 4), 3);
            }
            return unit;
         }
         case 3:
            lsf.updateList((List) value);
            return unit;
         case 4:
            lsf.loadData();
            return unit;
         case 5: {
            List items = (List) value;
            RecyclerView eventsList = (RecyclerView) lsf.binding.eventsList;
            // Only a SelectionAdapter receives the items, and a null list becomes empty before
            // submitItems.
            if (eventsList.getAdapter() instanceof SelectionAdapter) {
               RecyclerView.Adapter adapter = eventsList.getAdapter();
               SelectionAdapter selectionAdpt;
               if (adapter instanceof SelectionAdapter) {
                  selectionAdpt = (SelectionAdapter) adapter;
               } else {
                  selectionAdpt = null;
               }

               if (selectionAdpt != null) {
                  selectionAdpt.submitItems(items == null ? CollectionsKt.emptyList() : items);
               }
            }
            return unit;
         }
         case 6:
            // Kinds 6, 8 and 9 all forward the value to onAction as a UiEvent.
            lsf.onAction((UiEvent) value);
            return unit;
         case 7: {
            TicketEvent event = (TicketEvent) value;
            // Only AddRemoveSelection events are handled, by loading the ticket for their
            // selectionId. Every other ticket event is ignored.
            if (event instanceof AddRemoveSelection) {
               KenoTicketViewModel.loadTicket(lsf.getGamesViewModel(), ((AddRemoveSelection) event).selectionId);
            }
            return unit;
         }
         case 8:
            lsf.onAction((UiEvent) value);
            return unit;
         case 9:
            lsf.onAction((UiEvent) value);
            return unit;
         case 10: {
            EventRowAction action = (EventRowAction) value;
            if (action instanceof AddSelection) {
               AddSelection add = (AddSelection) action;
               // lastPosition is recorded before the ticket changes. Later kind 22 and default
               // calls redraw the row at that position.
               lsf.lastPosition = add.position;
               KenoTicketViewModel ticketViewModel = lsf.getGamesViewModel();
               List selections = add.selections;
               ticketViewModel.addSelections(add.event, selections);
            } else if (action instanceof RemoveSelection) {
               RemoveSelection remove = (RemoveSelection) action;
               lsf.lastPosition = remove.position;
               lsf.getGamesViewModel().removeSelection(remove.event, remove.selection);
            } else {
               // Any action other than AddSelection, RemoveSelection or OpenEvent throws. A new
               // EventRowAction subtype therefore needs its own branch here.
               if (!(action instanceof OpenEvent)) {
                  throw new androidx.fragment.app.g0(0);
               }
               // After navigating to the event, -1 is passed to selectBottomItem when the host is
               // a BaseActivity. The tab widget and the fragment are then both reset to the first
               // tab, so the two stay in step.
               MainNavigator.showEvent(lsf.navigationController, ((OpenEvent) action).id, 6);
               Object activity = lsf.getActivity();
               BaseActivity baseActivity;
               if (activity instanceof BaseActivity) {
                  baseActivity = (BaseActivity) activity;
               } else {
                  baseActivity = null;
               }

               if (baseActivity != null) {
                  baseActivity.selectBottomItem(-1);
               }
               ((TabFilterWidget) lsf.binding.tabFilter).selectFirstTab();
               lsf.setTab(0);
            }
            return unit;
         }
         case 11:
            lsf.displayError((FormErrorBase) value);
            return unit;
         case 12: {
            SportUI item = (SportUI) value;
            // The sport is opened first, and bottom item 23 is selected on a BaseActivity host.
            // The id is then stored as selectedSportId, its section is loaded, and both change
            // flags are set to true.
            lsf.navigationController.showSportFragment(item.getId(), item.getOnlyOutrightStandard(), false);
            Object activity = lsf.getActivity();
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
               baseActivity = (BaseActivity) activity;
            } else {
               baseActivity = null;
            }

            if (baseActivity != null) {
               baseActivity.selectBottomItem(23);
            }
            long sportId = item.getId();
            lsf.getFilterViewModel().selectedSportId = sportId;
            lsf.getFilterViewModel().loadSection(sportId, false);
            lsf.getFilterViewModel().outrightsChanged = true;
            lsf.getFilterViewModel().eventChanged = true;
            return unit;
         }
         case 13:
            // The value must be a non-null Integer tab index.
            lsf.setTab((Integer) value);
            return unit;
         case 14:
            lsf.getLeaguesViewModel().loadLeague(lsf.sportId, lsf.regionId, lsf.leagueId, false);
            return unit;
         case 15: {
            int index = (Integer) value;
            // Answers whether the row at the given index is a header. It requires the events list
            // to hold an EventListAdapter and the value to be a non-null Integer.
            return ((EventListAdapter) ((RecyclerView) lsf.binding.eventsList).getAdapter()).getItem(index) instanceof EventHeaderUI;
         }
         case 16: {
            List sports = (List) value;
            ((SportAdapter) ((RecyclerView) lsf.binding.sportsList).getAdapter()).updateSports(sports == null ? CollectionsKt.emptyList() : sports);
            return unit;
         }
         case 17: {
            LeagueDisplayModel lm = (LeagueDisplayModel) value;
            TextView leagueName = (TextView) lsf.binding.leagueName;
            String displayName;
            if (lm != null) {
               displayName = lm.getDisplayName();
            } else {
               displayName = null;
            }

            leagueName.setText(displayName);

            boolean locked;
            // A null model clears the league name and leaves the second tab unlocked. A non-null
            // model locks it unless isBraratro is true. Example: a model with isBraratro false
            // gives locked = true.
            if (lm == null || lm.isBraratro()) {
               locked = false;
            } else {
               locked = true;
            }

            ((TabFilterWidget) lsf.binding.tabFilter).setSecondTabLocked(locked);
            return unit;
         }
         case 18:
            ((TabFilterWidget) lsf.binding.tabFilter).setSecondTabLocked(true);
            return unit;
         case 19: {
            ProfileViewModel viewModel = (ProfileViewModel) lsf.outrightGamesViewModel.getValue();
            long sportId = lsf.sportId;
            long leagueId = lsf.leagueId;
            long regionId = lsf.regionId;
            boolean isFirstLoad = lsf.isFirstLoad;
            t30.g0.u(ViewModelKt.getViewModelScope(viewModel), a40.d_2.d, null,
                  new LeagueFetchCoroutine(viewModel, sportId, leagueId, regionId, isFirstLoad, null, 2), 2);
            // isFirstLoad is cleared only after the coroutine is built, so on the first call this
            // fetch still receives true.
            lsf.isFirstLoad = false;
            return unit;
         }
         case 20:
            lsf.loadData();
            return unit;
         case 21: {
            List events = (List) value;
            if (((RecyclerView) lsf.binding.eventsList).getAdapter() instanceof EventListAdapter) {
               // itemDecoration must be set before this branch runs, because its stickyHeader is
               // read with no null check.
               StickyHeaderDecoration decoration = lsf.itemDecoration;

               // Header rows go to the sticky header, the rest to the list.
               List headers = new ArrayList();
               // headers keeps every header row in list order, and each is offered in turn to the
               // sticky header holder below.
               for (Object item : events == null ? CollectionsKt.emptyList() : events) {
                  if (item instanceof EventHeaderUI) {
                     headers.add(item);
                  }
               }

               w00.l_2 stickyHeader = decoration.stickyHeader;
               Object holder;
               if (stickyHeader != null) {
                  // The holder comes from the sticky header's e field and is used only if it is a
                  // HeaderViewHolder.
                  holder = stickyHeader.e;
               } else {
                  holder = null;
               }

               HeaderViewHolder headerHolder;
               if (holder instanceof HeaderViewHolder) {
                  headerHolder = (HeaderViewHolder) holder;
               } else {
                  headerHolder = null;
               }

               for (Object item : headers) {
                  EventUI event = (EventUI) item;
                  Long holderSportId;
                  if (headerHolder != null) {
                     holderSportId = headerHolder.header.getSportId();
                  } else {
                     holderSportId = null;
                  }

                  // When the holder's header has a sport id, headers whose sport id differs from
                  // it are skipped. With no holder every header passes. decoration.currentEvent
                  // ends as the last header that passed.
                  if (holderSportId != null) {
                     if (headerHolder.header.getSportId() != ((EventHeaderUI) event).getSportId()) {
                        continue;
                     }
                  }

                  Long loggedSportId;
                  if (headerHolder != null) {
                     loggedSportId = headerHolder.header.getSportId();
                  } else {
                     loggedSportId = null;
                  }

                  Log.e("updateData ", "sport " + loggedSportId + ", holder " + headerHolder);
                  if (headerHolder != null) {
                     headerHolder.updateAdapter(event);
                  }

                  decoration.currentEvent = event;
               }

               EventListAdapter eventsListAdapter = (EventListAdapter) ((RecyclerView) lsf.binding.eventsList).getAdapter();
               List rows;
               if (events != null) {
                  rows = new ArrayList();
                  for (Object item : events) {
                     if (!(item instanceof EventHeaderUI)) {
                        rows.add(item);
                     }
                  }
               } else {
                  rows = null;
               }
               // The rows are every non-header item in order, and a null input submits null.
               eventsListAdapter.submitList(rows);

               EventUI first;
               if (events != null) {
                  // Only index 0 is checked. If the first item is not a header, the positions list
                  // gets null and keeps its previous header field.
                  first = (EventUI) CollectionsKt.getOrNull(events, 0);
               } else {
                  first = null;
               }

               EventHeaderUI eventHeaderUI;
               if (first instanceof EventHeaderUI) {
                  eventHeaderUI = (EventHeaderUI) first;
               } else {
                  eventHeaderUI = null;
               }

               RecyclerView positionsList = (RecyclerView) lsf.binding.positionsList;
               RecyclerView.Adapter adapter = positionsList.getAdapter();
               GamePositionAdapter positionAdapter;
               if (adapter instanceof GamePositionAdapter) {
                  positionAdapter = (GamePositionAdapter) adapter;
               } else {
                  positionAdapter = null;
               }

               if (positionAdapter != null) {
                  positionAdapter.submitList(eventHeaderUI != null ? (List) eventHeaderUI.getPositions() : null);
               }

               if (eventHeaderUI != null) {
                  adapter = positionsList.getAdapter();
                  if (adapter instanceof GamePositionAdapter) {
                     positionAdapter = (GamePositionAdapter) adapter;
                  } else {
                     positionAdapter = null;
                  }

                  if (positionAdapter != null) {
                     positionAdapter.header = eventHeaderUI;
                  }
               }

               GamePositionAdapter selectedAdapter = (GamePositionAdapter) positionsList.getAdapter();
               if (selectedAdapter != null) {
                  String name;
                  EventPosition selectedPosition;
                  if (eventHeaderUI != null && (selectedPosition = eventHeaderUI.getSelectedPosition()) != null) {
                     name = selectedPosition.getName();
                  } else {
                     name = null;
                  }

                  List selectionsName = null;
                  if (eventHeaderUI != null) {
                     EventPosition position = eventHeaderUI.getSelectedPosition();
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
         case 22: {
            RecyclerView.Adapter adapter = ((RecyclerView) lsf.binding.eventsList).getAdapter();
            BraraTroAdapter braraTroAdpt;
            if (adapter instanceof BraraTroAdapter) {
               braraTroAdpt = (BraraTroAdapter) adapter;
            } else {
               braraTroAdpt = null;
            }

            if (braraTroAdpt != null) {
               // Only the row at lastPosition is redrawn, and only when the events list holds a
               // BraraTroAdapter. Other adapters are left alone.
               braraTroAdpt.notifyItemChanged(lsf.lastPosition);
            }
            return unit;
         }
         default: {
            // Any kind not listed above does the same as kind 22.
            RecyclerView.Adapter adapter = ((RecyclerView) lsf.binding.eventsList).getAdapter();
            BraraTroAdapter braraTroAdpt;
            if (adapter instanceof BraraTroAdapter) {
               braraTroAdpt = (BraraTroAdapter) adapter;
            } else {
               braraTroAdpt = null;
            }

            if (braraTroAdpt != null) {
               braraTroAdpt.notifyItemChanged(lsf.lastPosition);
            }
            return unit;
         }
      }
   }
}
