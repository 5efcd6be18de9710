/*
 * Dispatches callbacks for a single-event fragment: one handler is built per action code, and
 * invoke casts its untyped argument to the type that code expects, then updates the fragment's
 * view models, bindings and adapters. Codes 0 to 9 cover adapter rebinds, the dialog toggle, the
 * first details request, conflict marking, stream info, sport and interval selection, template
 * mode and stream commands. Any other code takes a UiEvent, where opening an event resets all
 * per-event state before reloading. An argument of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.pelladex.ui

import app.semaphore.PellaDexCommand
import app.semaphore.ExpandDropDownEvent
import android.view.View
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.modelui.LordeNiaStreamUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import app.braratro.EventOpenEvent
import app.braratro.UiEvent
import app.betting.actions.EventListAdapter
import app.betting.actions.GroupGameHeaderAdapter
import app.betting.actions.SelectionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.eventrow.BraraTroAdapter
import app.web.player.PlayerState
import app.result.StateHandler
import app.result.SuccessState
import app.ui.base.BaseActivity
import app.storage.EventCache
import app.ui.util.setVisibleOrGone

class PellaDexActionHandler(private val fragment: SingleEventFragment, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {

            // Code 0 only casts its argument to String and then rebinds every row of the adapter
            // held by adapterRef, if one is present; the adapter must be a BraraTroAdapter or the
            // cast throws.
            0 -> {
                val action = p1 as String
                fragment.adapterRef?.get()?.let {
                    (it as BraraTroAdapter).notifyDataSetChanged()
                }
            }

            // Code 1 shows the dialog only for true, so null counts as false. Showing it turns off
            // the selection adapter's pending scroll, passes false to the favorite pin and adjusts
            // the ticket button margins. Hiding it does the opposite and also refreshes the event.
            1 -> {
                val betBadge = p1 as Boolean?
                fragment.binding.pellaDexDialog.setVisibleOrGone(betBadge == true)
                if (betBadge == true) {
                    (fragment.binding.selectionRecycler.adapter as SelectionAdapter?)?.pendingScroll = false
                    fragment.binding.payoutInfoWidget.updateFavoritePin(false)

                    (fragment.activity as? BaseActivity)?.setMarginsToTicketButton()
                } else {
                    (fragment.binding.selectionRecycler.adapter as SelectionAdapter?)?.pendingScroll = true
                    fragment.binding.payoutInfoWidget.updateFavoritePin(true)
                    fragment.refreshEvent()

                    (fragment.activity as? BaseActivity)?.resetMarginsToTicketButton()

                }

            }

            // Code 2 sends one details request per event: it fires when the id equals eventId
            // while lastUpdateTime is still null, then stores the id in lastUpdateTime. For
            // example, with eventId 42, a first 42 posts the request and a second 42 is skipped
            // until the event-open path resets lastUpdateTime to null.
            2 -> {
                val betBadge = p1 as Long?
                if (betBadge != null)
                    if (betBadge == fragment.eventId && fragment.lastUpdateTime == null) {
                        fragment.marketViewModel.firstLoad = false
                        fragment.lastUpdateTime = fragment.eventId
                        fragment.marketViewModel.detailsRequest.postValue(fragment.eventId)
                    }
            }

            // Code 3 flags each selection in the selected templates as conflicting when the
            // details list a conflicted market whose marketId equals the group's gameId and whose
            // selections include that selection's id. A null payload leaves conflicts empty, so
            // every flag is cleared. Groups of any other type are left unchanged.
            3 -> {
                val details = p1 as PellaDexUI?
                fragment.marketViewModel.let { viewModel ->
                    val conflicts = details?.conflictedMarkets.orEmpty()

                    for (item in viewModel.selectedTemplates) {
                        when (item) {
                            is SelectionGroupUI -> {
                                for (selection in item.selections) {
                                    selection.conflict = conflicts.any { conflictedMarket ->
                                        conflictedMarket.marketId == item.gameId &&
                                                conflictedMarket.selections?.any {
                                                    // Conflict ids are strings, so the selection id is
                                                    // compared through toString; a conflicted market
                                                    // with marketId 7 and selection "15" flags selection
                                                    // 15 only in the group whose gameId is 7.
                                                    it.selectionId == selection.selectionId.toString()
                                                } == true
                                    }
                                }
                            }

                            is SelectionPlayerMarketGroupUI -> {
                                for (selection in item.selections) {
                                    selection.conflict = conflicts.any { conflictedMarket ->
                                        conflictedMarket.marketId == item.gameId &&
                                                conflictedMarket.selections?.any {
                                                    it.selectionId == selection.selectionId.toString()
                                                } == true
                                    }
                                }
                            }
                        }
                    }

                    // Posts the same list again, wrapped in a success state, so that observers
                    // redraw with the updated conflict flags.
                    viewModel.templatesLiveData.postValue(StateHandler(SuccessState(viewModel.selectedTemplates)))
                }

                // A null payload binds an empty PellaDexUI so the dialog shows no stale state.
                fragment.binding.pellaDexDialog.bind(details ?: PellaDexUI())
                (fragment.binding.selectionRecycler.adapter as SelectionAdapter?)?.notifyDataSetChanged()
            }

            // Codes 4 and 5 pass non-null stream info to the semaphore widget and ignore null.
            4 -> {
                val streamInfo = p1 as LordeNiaStreamUI?
                if (streamInfo != null)
                    fragment.binding.semaphoreWidget.setLordeNiaStream(streamInfo)

            }

            5 -> {
                val streamInfo = p1 as ArenaLiveStreamUI?
                if (streamInfo != null) {
                    fragment.binding.semaphoreWidget.setArenaStream(streamInfo)
                }
            }

            // The cast throws if the argument is null or not a SportUI.
            6 -> {
                fragment.setSelectedEvent((p1 as SportUI).id)
            }

            // Code 7 stores the argument in refreshIntervalMs, even when it is null. It then
            // empties the event list and reloads paged games and the match request, both built
            // from pendingEventId and the stored value.
            7 -> {
                fragment.refreshIntervalMs = p1 as Long?
                (fragment.binding.eventListRecycler.adapter as? EventListAdapter)?.submitList(emptyList())
                fragment.selectionViewModel.loadPagedGames(fragment.pendingEventId, fragment.refreshIntervalMs, fragment.eventId, active = true)
                fragment.eventViewModel.matchIdLiveData.postValue(
                    GetStandardEventByRegionValue(
                        fragment.pendingEventId,
                        fragment.refreshIntervalMs,
                        false
                    )
                )
            }

            // Code 8 switches template mode. Both branches first clear the query, the events and
            // the selection list, so no rows from the other mode remain. Template mode loads
            // templates, and leaving it asks again for the current event's details.
            8 -> {
                fragment.marketViewModel.templateMode = p1 as Boolean
                if (fragment.marketViewModel.templateMode) {
                    fragment.marketViewModel.lastQuery = ""
                    fragment.marketViewModel.clearEvents()
                    (fragment.binding.selectionRecycler.adapter as? SelectionAdapter)?.submitList(emptyList())
                    fragment.marketViewModel.loadTemplates()
                } else {
                    fragment.marketViewModel.lastQuery = ""
                    fragment.marketViewModel.clearEvents()
                    (fragment.binding.selectionRecycler.adapter as? SelectionAdapter)?.submitList(emptyList())
                    fragment.marketViewModel.detailsRequest.postValue(fragment.eventId)
                    // Kind 0 waits 100 ms on the main thread, then reapplies the selected group
                    // after the details request above has been posted.
                    GlobalScope.launch(Dispatchers.Main) { DelayedUiUpdateCoroutine(fragment, 0)() }
                }

            }

            // Code 9 passes the stream command to the fragment unchanged.
            9 -> {
                val lordeNia = p1 as PellaDexCommand
                fragment.handleStreamState(lordeNia)
            }

            else -> {
                // Any other code expects a UiEvent; only EventOpenEvent is handled, and other
                // events do nothing.
                when (val event = p1 as UiEvent) {
                    is EventOpenEvent -> {
                        // Opening an event leaves template mode, hides the payout widget and shows
                        // the overlay with layout transitions turned off; DelayedUiUpdateCoroutine
                        // kind 1 is the code that restores the transition and hides the overlay.
                        fragment.binding.pellaDexSwitch.setIsChecked(false)
                        fragment.marketViewModel.templateMode = false
                        fragment.binding.payoutInfoWidget.visibility = View.GONE
                        fragment.binding.contentLayout.layoutTransition = null
                        fragment.binding.overlay.setVisibleOrGone(true)
                        fragment.marketViewModel.selectedGroup = null
                        fragment.marketViewModel.firstLoad = true
                        val matchId = event.eventId
                        fragment.eventViewModel.suspendEventAction(matchId)
                        // Setting lastUpdateTime to null lets code 2 send one details request
                        // again for the new event.
                        fragment.lastUpdateTime = null
                        (fragment.groupViewModel.repository.cache as EventCache).state.matchId = matchId
                        fragment.refreshEvent()

                        fragment.marketViewModel.loadedTemplates = emptyList()
                        fragment.marketViewModel.lastQuery = ""

                        val headerAdapter = fragment.binding.groupHeaderRecycler.adapter as? GroupGameHeaderAdapter
                        if (headerAdapter != null) {
                            headerAdapter.query = ""
                            headerAdapter.loading = true
                            headerAdapter.loaded = false
                            headerAdapter.submitList(emptyList())
                        }

                        // Show placeholder groups until the new event's markets arrive
                        val selectionAdapter = fragment.binding.selectionRecycler.adapter as? SelectionAdapter
                        if (selectionAdapter != null) {
                            // Expanded and visible group ids are cleared before placeholders are
                            // submitted, so no group state from the previous event carries over.
                            selectionAdapter.expandedGroupIds.clear()
                            selectionAdapter.visibleGroupIds.clear()
                            val placeholders = ArrayList<MatchDetailsUI>()
                            // Fills the list with twelve rows whose ids run from placeholder_0 to
                            // placeholder_11.
                            for (index in 0 until 12) {
                                placeholders.add(SelectionGroupPlaceholderUI("placeholder_$index"))
                            }
                            selectionAdapter.submitList(placeholders)
                        }
                        fragment.binding.groupHeaderRecycler.setBackgroundResource(R.drawable.bg_game_group_recycler_view_placeholder)
                        // refreshEvent above runs before this assignment; calls from here on read
                        // the new id through fragment.eventId.
                        fragment.eventId = matchId

                        // Reset the semaphore widget's stream state for the new event
                        val semaphore = fragment.binding.semaphoreWidget
                        semaphore.streamInfo = null
                        val menu = semaphore.menuController
                        menu?.isPlaying = false
                        val player = semaphore.playerController
                        player?.isStreaming = false
                        semaphore.isStreamOpen = false
                        menu?.isOpen = false
                        menu?.isEnabled = true
                        if (player != null) {
                            player.primaryView.setVisibleOrGone(false)
                            player.secondaryView.setVisibleOrGone(false)
                        }
                        semaphore.playerController?.let { it.containerView.setVisibleOrGone(false) }
                        semaphore.playerController?.release()
                        semaphore.menuController?.let { it.container.setVisibleOrGone(false) }
                        // After release, the controller drops its URL, stream and player
                        // references and its state is set to PlayerState(0).
                        semaphore.playerController?.let {
                            it.release()
                            it.currentUrl = null
                            it.currentStream = null
                            it.player = null
                            it.isStreaming = false
                            it.state = PlayerState(0)
                        }
                        semaphore.resetPending = true
                        semaphore.refreshPending = true

                        // Pushes the new id to the event view model, the market view model and the
                        // event list adapter, whose list stays empty until new data arrives.
                        fragment.eventViewModel.setSelectedMatchId(fragment.eventId)
                        fragment.eventViewModel.selectSport(fragment.eventId)
                        fragment.marketViewModel.selectedEventId = fragment.eventId
                        val eventListAdapter = fragment.binding.eventListRecycler.adapter as? EventListAdapter
                        if (eventListAdapter != null) {
                            eventListAdapter.sportId = fragment.eventId
                            eventListAdapter.submitList(emptyList())
                        }
                        // shouldReload is set before loadEventDetails reads it below.
                        fragment.shouldReload = true
                        // Collapses the stream drop-down through the same handleStreamState path
                        // that code 9 uses.
                        fragment.handleStreamState(ExpandDropDownEvent(false))
                        (fragment.binding.eventListRecycler.adapter as? EventListAdapter)?.submitList(emptyList())
                        // Setting this flag makes DelayedUiUpdateCoroutine kind 1 wait an extra
                        // 600 ms once and then clear it.
                        fragment.hasStreamAccess = true
                        fragment.eventViewModel.loadEventDetails(fragment.eventId, fragment.shouldReload)
                        // Polling for the new event restarts with a 3000 ms interval before the
                        // final data reload.
                        fragment.liveViewModel.startPolling(fragment.eventId, 3000L, true)
                        fragment.reloadEventData()
                    }
                }
            }
        }
    }
}
