/*
 * Routes values from many observed sources into one fragment's UI and view models. Each instance
 * is built with a fragment and an integer type, and invoke casts the incoming value to what that
 * type expects before acting on it. Most branches read or write fields on SingleEventFragment, so
 * all instances share that fragment's state, such as shouldReload, showFavoriteTab,
 * shouldShowFavoritePin, pendingEventId and refreshIntervalMs. Type 12 handles the event preview:
 * it installs the region recycler's adapter and sends the first list requests, and types 9 and 10
 * later fill whichever adapter it installed. Header lists go through types 13 and 14 and
 * selections through types 20 and 21, split by whether PellaDex mode is active.
 */
package app.pelladex.ui

import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.braratro.SportAdapter
import app.betting.actions.EventListAdapter
import app.betting.actions.GroupGameHeaderAdapter
import app.betting.actions.RegionAdapter
import app.betting.actions.SelectionAdapter
import app.betting.actions.UiEvent
import app.core.model.FormErrorBase
import app.core.model.NavigationError
import app.eventrow.AddSelection
import app.eventrow.AddSelectionOrRemove
import app.eventrow.RemoveSelection
import app.mapper.UiMapper
import app.result.StateHandler
import app.result.SuccessState
import app.ui.base.BaseActivity
import app.ui.pelladex.PellaDexItemAction
import app.ui.pelladex.ClearEvents
import app.ui.pelladex.RemoveItem
import app.ui.pelladex.ResetItems
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements Function1 so an instance can be passed wherever an (Any?) -> Unit callback is
 * expected; type is fixed at construction and picks the one branch used for every value this
 * instance receives.
 */
class SingleEventObserver(
    val fragment: SingleEventFragment,
    val type: Int
) : Function1<Any?, Unit> {

    // List element types are fixed by the receiving adapters and view models
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // Type 28 and any unlisted number both tell the adapter held by adapterRef to redraw every
        // row, so an unknown type falls back to a full refresh instead of failing.
        when (type) {
            0 -> {
                // The incoming value is ignored here; the last argument is false, whereas type 12
                // passes true when it loads games for the first time.
                fragment.gameListViewModel.value.loadPagedGames(fragment.pendingEventId, fragment.refreshIntervalMs, fragment.eventId, false)
            }
            1 -> {
                // Types 1 and 2 share this handler; a value that is not a UiEvent makes the cast
                // throw.
                fragment.handleListEvent(o as UiEvent)
            }
            2 -> {
                fragment.handleListEvent(o as UiEvent)
            }
            3 -> {
                (o as AddSelectionOrRemove).let {
                    // Only AddSelection and RemoveSelection do anything; any other
                    // AddSelectionOrRemove subtype reaches the empty else.
                    when (it) {
                        is AddSelection -> {
                            fragment.jalveDorViewModel.submitTicket(it.braraTroId, it.selectionIds)
                        }
                        is RemoveSelection -> {
                            fragment.jalveDorViewModel.loadSession(it.braraTroGroupId, it.braraTroId)
                        }
                        else -> {}
                    }
                }
            }
            4 -> {
                fragment.openPellaDex()
            }
            5 -> {
                o as MyAccountUI?
                fragment.apply {
                    // showFavoriteTab remembers the last account state: null means not yet set, -1
                    // means no account, and a positive id means signed in. The update runs on the
                    // first value, on sign-in after sign-out, or on sign-out after sign-in; e.g. a
                    // stored 42 and a new account 57 give false, so switching between accounts
                    // does nothing.
                    val shouldUpdate = showFavoriteTab == null || (showFavoriteTab == -1 && o != null) || (showFavoriteTab?.let { it > 0 } == true && o == null)

                    // Stored whatever shouldUpdate is, so the next value is compared against this
                    // one.
                    showFavoriteTab = o?.accountId ?: -1

                    if (shouldUpdate) {
                        with(binding.semaphore) {
                            // Streaming is allowed only while an account is present.
                            setStreamAllowed(o != null)
                        }
                        if (o != null) {
                            // Both branches refresh the event and reload PellaDex when it is
                            // active; only a signed-in account also toggles the tracker and stream
                            // panels.
                            liveEventsViewModel.refreshEvent(eventId, false)
                            liveEventsViewModel.toggleTrackerPanel(eventId)
                            liveEventsViewModel.toggleStreamPanel(eventId)
                            if (groupViewModel.isPellaDexActive) {
                                groupViewModel.reloadPellaDex()
                            }
                        } else {
                            liveEventsViewModel.refreshEvent(eventId, false)
                            if (groupViewModel.isPellaDexActive) {
                                groupViewModel.reloadPellaDex()
                            }
                        }
                    }
                }
            }
            6 -> {
                // A null value clears the header and selection lists only while shouldReload is
                // still true, which type 12 sets to false on the first preview.
                if (o == null && fragment.shouldReload) {
                    fragment.apply {
                        (binding.recycler.adapter as? GroupGameHeaderAdapter)?.submitList(emptyList())
                        (binding.recyclerSelection.adapter as SelectionAdapter?)?.submitList(emptyList())
                    }
                }
                fragment.lifecycleScope.launch {
                }
            }
            7 -> fragment.handleStreamState(o as FormErrorBase)
            8 -> {
                // The list is applied only when hasStreamAccess is false; a null or empty list
                // hides recyclerBoost.
                o as List<Nothing>?
                if (!fragment.hasStreamAccess) {
                    Log.e("BET_BOOST_LIST", o?.size.toString())
                    fragment.apply {
                        binding.recyclerBoost.setVisibleOrGone(o?.isNotEmpty() == true)
                        o?.let {
                            // The limit is computed from the list before it is submitted, so the
                            // adapter already holds it when the new rows arrive; a null list
                            // leaves the old limit in place.
                            adapterRef?.get()?.maxSelections = UiMapper.maxSelectionsCount(it)
                        }
                        // A null list is passed to submitList unchanged.
                        adapterRef?.get()?.submitList(o)
                    }
                }
            }
            9 -> {
                // This branch acts only when type 12 installed a RegionAdapter; if the recycler
                // holds a SportAdapter, nothing happens.
                o as List<RegionUI>?
                if ((fragment.binding.recyclerRegion.adapter is RegionAdapter))
                    (fragment.binding.recyclerRegion.adapter as RegionAdapter?)?.apply {
                        val regions = o ?: emptyList()
                        // A regionId of -1 means no region is chosen yet, so the first region is
                        // selected and the listener is told; e.g. regions with ids 7 and 9 select
                        // 7. A non-empty stored id is left as it is.
                        if (regionId == -1L && regions.isNotEmpty()) {
                            regionId = regions[0].id
                            listener(regionId)
                            notifyDataSetChanged()
                        }
                        submitList(regions)

                        // Each row whose id matches the selected region is redrawn through a
                        // coroutine launched on the main dispatcher.
                        if (regionId != -1L) {
                            regions.forEachIndexed { index, region ->
                                if (region.id == regionId) {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
            }
            10 -> {
                o as List<Nothing>?
                if ((fragment.binding.recyclerRegion.adapter is SportAdapter))
                    (fragment.binding.recyclerRegion.adapter as SportAdapter?)?.apply {
                        // Null becomes an empty list, so the sport adapter is emptied rather than
                        // left holding old sports.
                        updateSports(o ?: emptyList())
                    }
            }
            11 -> {
                // Used as a statement, so only the three handled subtypes act and any other
                // PellaDexItemAction is ignored.
                when (val action = o as PellaDexItemAction) {
                    is RemoveItem -> {
                        fragment.appViewModel.loadId(action.selection.id)
                    }
                    is ClearEvents -> {
                        fragment.openPellaDex()
                    }
                    is ResetItems -> {
                        fragment.jalveDorViewModel.reset()
                    }
                }
            }
            12 -> {
                o as EventPreviewUI?
                if (o != null) {
                    with(fragment.binding.semaphore) {
                        bindEventPreview(o)
                    }
                    // Set sport ID on early payout widget
                    (fragment.binding.earlyPayoutInfo as EarlyPayoutInfoWidget).setSportId(o.sportId)
                }

                // Runs only once while shouldReload is true: the flag is cleared first, so later
                // previews only rebind the semaphore and the early payout widget.
                o?.let { ev ->
                    if (fragment.shouldReload) {
                        fragment.shouldReload = false
                        // The preview's sportId and regionId are kept in pendingEventId and
                        // refreshIntervalMs, which type 0 and the requests below pass on.
                        fragment.pendingEventId = ev.sportId
                        fragment.refreshIntervalMs = ev.regionId
                        if (ev.isLive) {
                            fragment.setSelectedEvent(ev.sportId)
                        }

                        fragment.binding.recyclerRegion.apply {
                            background = fragment.requireContext().getDrawable(if (ev.isLive) R.color.sport_bg_single_event_live else R.color.single_event_region_adapter_bg)
                            // Live events get a SportAdapter and standard events get a
                            // RegionAdapter seeded with the region id; this choice decides whether
                            // type 9 or type 10 later updates the recycler.
                            adapter = if (ev.isLive) SportAdapter(fragment.braraTroViewModel.selectedSportId, false, true) {
                            }
                            else RegionAdapter(ev.regionId) {
                            }
                        }
                        // Live events request the sports list. Standard events request the
                        // regions, the first page of games with true, and the standard events for
                        // the same two ids.
                        if (ev.isLive) fragment.braraTroViewModel.liveSportsRequest.postValue(Unit)
                        else {
                            fragment.gameListViewModel.value.regionsRequest.postValue(GetRegionsBySportValue(fragment.pendingEventId))
                            fragment.gameListViewModel.value.loadPagedGames(fragment.pendingEventId, fragment.refreshIntervalMs, fragment.eventId, true)
                            fragment.liveEventsViewModel.standardEventsRequest.postValue(GetStandardEventByRegionValue(fragment.pendingEventId, fragment.refreshIntervalMs, false))
                        }
                    }
                }
            }
            13 -> {
                // A null list, or any list that arrives while ignoreHeaderUpdates is set, is
                // dropped.
                val headers = o as List<GroupGameHeaderUI>?
                if (headers != null && !fragment.groupViewModel.ignoreHeaderUpdates) {
                    fragment.groupViewModel.apply {
                        // A "PellaDex" group marks bet builder availability; it is then removed
                        // from the header list shown to the user.
                        val hasFavorites = headers.any { it.groupName == "PellaDex" }
                        // Availability is posted before filtering, and groupHeaders keeps the full
                        // list, PellaDex entry included.
                        pellaDexAvailable.postValue(StateHandler(SuccessState(hasFavorites)))
                        groupHeaders = headers
                        val filteredList = headers.filter { it.groupName != "PellaDex" }
                            .toMutableList()
                        // While PellaDex mode is active, type 14 owns the header recycler, so this
                        // branch updates it only when the mode is off.
                        if (!fragment.groupViewModel.isPellaDexActive) {
                            val isEmpty = filteredList.isEmpty()

                            fragment.apply {
                                shouldShowFavoritePin = !isEmpty
                                binding.groupMain.setVisibleOrGone(!isEmpty && !binding.semaphore.arrowExpanded)
                                if (shouldShowFavoritePin) {
                                    // With more than one group, the entry at index 1 becomes the
                                    // default, used only when no name or group is selected yet;
                                    // e.g. headers named All and Goals select goals in lowercase.
                                    if (filteredList.size > 1) {
                                        (binding.recycler.adapter as? GroupGameHeaderAdapter)?.apply {
                                            if (selectedGroupName.isEmpty()) {
                                                selectedGroupName = filteredList[1].groupName.lowercase(Locale.ROOT)
                                            }
                                        }
                                        groupViewModel.apply {
                                            val game = filteredList[1]
                                            if (selectedGroup == null) {
                                                selectGroup(game)
                                            }
                                        }
                                    }
                                    binding.recycler.setBackgroundResource(R.color.game_group_bg)
                                    (binding.recycler.adapter as? GroupGameHeaderAdapter)?.submitList(filteredList)
                                }
                            }
                        }
                    }
                }
            }
            14 -> {
                val headers = o as List<GroupGameHeaderUI>?
                if (fragment.groupViewModel.isPellaDexActive) {
                    fragment.groupViewModel.apply {
                        // Same flow as type 13 for the PellaDex header list, which is not
                        // filtered; getOrNull(1) guards the index, and a null or empty list keeps
                        // the group pin hidden.
                        val isEmpty = headers.isNullOrEmpty()

                        fragment.apply {
                            shouldShowFavoritePin = !isEmpty
                            binding.groupMain.setVisibleOrGone(!isEmpty && !binding.semaphore.arrowExpanded)
                            if (shouldShowFavoritePin) {
                                if ((headers?.size ?: 0) > 1) {
                                    (binding.recycler.adapter as? GroupGameHeaderAdapter)?.apply {
                                        if (selectedGroupName.isEmpty()) {
                                            selectedGroupName = (headers?.getOrNull(1)?.groupName
                                                ?: "").lowercase(Locale.ROOT)
                                        }
                                    }
                                    groupViewModel.apply {
                                        val game = headers?.getOrNull(1)
                                        if (game != null) {
                                            if (selectedGroup == null) {
                                                selectGroup(game)
                                            }
                                        }
                                    }
                                }
                                binding.recycler.setBackgroundResource(R.color.game_group_bg)
                                (binding.recycler.adapter as? GroupGameHeaderAdapter)?.submitList(headers)
                            }
                        }
                    }
                }
            }
            15 -> {
                o as FormErrorBase
                (fragment.binding.pellaDexDialog as PellaDexDialog).apply {
                    setBraraTroDetails(true)
                    resetPellaDexComponents()
                }
                fragment.handleStreamState(o)
            }
            16 -> {
                o as String?
                fragment.binding.recycler.apply {
                    (adapter as? GroupGameHeaderAdapter)?.apply {
                        // Null becomes an empty name, which lets types 13 and 14 pick a default
                        // group again when their next list arrives.
                        selectedGroupName = o.orEmpty().lowercase(Locale.ROOT)
                    }
                    scrollToPosition(0)
                }
            }
            17 -> {
                // Types 17 and 18 split on templateQuery: 17 filters only while the query is empty
                // and 18 only while it is not, so for any query only one of them applies.
                if (fragment.groupViewModel.templateQuery.length <= 0) {
                    fragment.groupViewModel.filterByTemplates((o as List<Nothing>?) ?: emptyList())
                }
            }
            18 -> {
                if (fragment.groupViewModel.templateQuery.length != 0) {
                    fragment.groupViewModel.filterByTemplates((o as List<Nothing>?) ?: emptyList())
                }
            }
            19 -> {
                // Unlike 17 and 18, this applies templates whatever the query is, with null
                // treated as an empty list.
                fragment.groupViewModel.applyTemplates((o as List<Nothing>?) ?: emptyList())
            }
            20 -> {
                o as List<Nothing>?
                fragment.binding.apply {
                    // Selections go to the adapter from type 20 outside PellaDex mode and from
                    // type 21 inside it; type 21 also forces a full redraw after submitting.
                    if (!fragment.groupViewModel.isPellaDexActive) {
                        (recyclerSelection.adapter as? SelectionAdapter)?.submitItems(
                            o ?: emptyList()
                        )
                    }
                }
            }
            21 -> {
                o as List<Nothing>?
                fragment.binding.recyclerSelection.apply {
                    if (fragment.groupViewModel.isPellaDexActive) {
                        (adapter as? SelectionAdapter)?.submitItems(o ?: emptyList())
                        (adapter as? SelectionAdapter)?.notifyDataSetChanged()
                    }
                }
            }
            // The ticket button is shown when the value is false and hidden when it is true; null
            // is not accepted by the Boolean cast.
            22 -> {
                (fragment.activity as? BaseActivity)?.showTicketButton(!(o as Boolean))
            }
            23 -> {
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
            24 -> {
                // Event lists are ignored while layoutSports is visible or while no sport is
                // selected (-1); type 25 submits with no such check.
                if (fragment.binding.layoutSports.visibility == View.VISIBLE || fragment.braraTroViewModel.selectedSportId == -1L) {
                    Unit
                } else {
                    (fragment.binding.recyclerEvents.adapter as? EventListAdapter)?.submitList(o as List<Nothing>?)
                }
            }
            25 -> {
                (fragment.binding.recyclerEvents.adapter as? EventListAdapter)?.submitList(o as List<Nothing>?)
            }
            26 -> {
                // A null value counts as not visible.
                val isVisible = o as Boolean? ?: false
                // The switch and dividers change only when the switch's current visibility differs
                // from the value, and even then they show only if the pin is allowed and the
                // semaphore arrow is collapsed.
                if ((fragment.binding.pellaDexSwitch.visibility == View.VISIBLE) != isVisible) {
                    fragment.binding.apply {
                        pellaDexSwitch.setVisibleOrInvisible(
                            fragment.shouldShowFavoritePin && !semaphore.arrowExpanded && isVisible
                        )
                        dividerTop.setVisibleOrGone(fragment.shouldShowFavoritePin && !semaphore.arrowExpanded && isVisible)
                        dividerBottom.setVisibleOrGone(fragment.shouldShowFavoritePin && !semaphore.arrowExpanded && isVisible)
                    }
                }
                fragment.apply {
                    requireActivity()
                    // 86dp of end padding leaves room for the switch when it is visible; e.g. at a
                    // density of 2.0 that is 172 px, while 0dp gives 0.
                    val recyclerPadding = (if (isVisible) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            86f,
                            binding.root.resources.displayMetrics
                        )
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            binding.root.resources.displayMetrics
                        )
                    }).toInt()

                    // Only the end padding changes; the start, top and bottom keep their current
                    // values.
                    binding.recycler.setPaddingRelative(
                        binding.recycler.paddingStart,
                        binding.recycler.paddingTop,
                        recyclerPadding,
                        binding.recycler.paddingBottom
                    )
                }
            }
            27 -> {
                if (o is NavigationError) {
                    // Only a NavigationError opens notifications; any other value, null included,
                    // is ignored.
                    fragment.mainNavigator.showNotifications()
                }
            }
            28 -> {
                fragment.adapterRef?.get()?.notifyDataSetChanged()
            }
            else -> {
                fragment.adapterRef?.get()?.notifyDataSetChanged()
            }
        }
    }
}
