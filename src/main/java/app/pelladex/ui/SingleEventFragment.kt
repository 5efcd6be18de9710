/*
 * Drives a single event screen: it shows the match's markets, bet builder panel, bet boosts,
 * stream, match tracker and early payout widget, and reacts to taps from all of them. The event id
 * comes from the fragment arguments in onViewCreated. That method then seeds the view models,
 * wires adapters and listeners, registers observers, and finally calls refreshEvent. Several
 * callbacks funnel into handleListEvent: the adapters, the bet builder panel, the early payout
 * widget and the player market chooser. Stream and drop-down commands go to handleStreamState.
 * Shared state is the bet builder rows with their switch flag, the boost adapter reference, and
 * the selected event id kept in streamViewModel.
 */
package app.pelladex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.e0_2
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.common.util.ThemeUtil
import app.eventrow.AddSelection
import app.eventrow.BraraTroAdapter
import app.eventrow.RemoveSelection
import androidx.lifecycle.lifecycleScope
import app.result.SuccessState
import app.sync2.CasinoFlowMapper
import co.codemind.meridianbet.pe.R
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentSingleEventBinding
import app.ui.hilt2.WebDialog
import app.betting.actions.AddRemovePellaDex
import app.callback.PlayerMarketCallback
import app.betting.actions.AddRemoveSelection
import app.betting.actions.EventListAdapter
import app.betting.actions.FavouritesPinClickedEvent
import app.betting.actions.GroupGameHeaderAdapter
import app.betting.actions.OnChangeSearch
import app.betting.actions.OnSelectedGroupHeader
import app.betting.actions.OpenPlayerMarketChooser
import app.betting.actions.SelectionAdapter
import app.betting.actions.ShowEarlyPayoutInfo
import app.betting.actions.UiEvent
import app.ui.pelladex.PellaDexEvent
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.modelui.EventUI
import app.mapper.UiMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observers.observeEvent
import observers.observeResult
import app.semaphore.PellaDexCommand
import app.semaphore.ExpandDropDownEvent
import app.semaphore.FavoriteClickEvent
import app.semaphore.MenuClickEvent
import app.viewmodel.JalveDorViewModel
import app.viewmodel.AppViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.GroupGamesViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.PromotionsViewModel
import app.ui.util.setVisibleOrGone
import java.lang.ref.WeakReference
import be.evvaria.meridianbet.common.R as CommonR
import app.pelladex.ui.PlayerMarketSelectionDialog as PellaDexDialogFragment

/**
 * Hilt injects this fragment, and each view model below comes from viewModels(), so every one is
 * scoped to this fragment instance.
 */
@AndroidEntryPoint
class SingleEventFragment : HiltFragment() {

    /**
     * Assigned in onCreateView and used from onViewCreated onward; touching it before onCreateView
     * throws, because it is lateinit.
     */
    lateinit var binding: FragmentSingleEventBinding
    /**
     * Stays -1 if the fragment has no arguments. If arguments exist without the EVENT_ID key,
     * Bundle.getLong sets it to 0. The value is passed to the view models unchecked.
     */
    @JvmField var eventId: Long = -1L
    private var pendingEventId: Long = -1L

    /**
     * Supplies the event, its status, stats, stream and tracker URLs and the sport's other events;
     * it is reset both in onViewCreated and in onDestroy.
     */
    val eventViewModel: LiveEventsViewModel by viewModels()
    /**
     * Holds selectedEventId, written by setSelectedEvent and read when the drop-down section
     * expands; its eventId stream also feeds setSelectedEvent.
     */
    private val streamViewModel: PromotionsViewModel by viewModels()
    /**
     * Owns the market groups, the search query and results, favourites, and the flag that shows
     * the bet builder switch.
     */
    private val marketViewModel: GroupGamesViewModel by viewModels()
    /**
     * Its streamCommander feeds handleStreamState, and it is given the current event from
     * eventViewModel.onEvent.
     */
    private val matchTrackerViewModel: GameListViewModel by viewModels()
    /**
     * Used only for boost polling: started with an event id and 3000L, or restarted.
     */
    private val braraTroViewModel: DashboardViewModel by viewModels()
    /**
     * Holds the bet builder's event, selections and ticket dialog state; its result stream fills
     * pellaDexRows.
     */
    private val groupViewModel: AppViewModel by viewModels()
    private val jalveDorViewModel: JalveDorViewModel by viewModels()

    private var refreshIntervalMs: Long = -1L
    private var hasStreamAccess: Boolean = false
    /**
     * Passed as the second argument of getEvent in onStart, and set to true again on every view
     * creation.
     */
    private var shouldReload = true
    /**
     * Mirrors showPellaDexButton. While it is false, collapsing the drop-down keeps groupMain
     * hidden.
     */
    private var showPellaDex = true
    /** The bet builder's market rows (AppViewModel.result). */
    private var pellaDexRows: List<Any?> = emptyList()
    /**
     * Built in onViewCreated and handed to donateButton; its callback writes hasStreamAccess.
     */
    private var streamingHelper: StreamPreviewController? = null

    /**
     * The boost list holds the adapter; the fragment keeps only a weak reference. A new adapter is
     * built whenever get() returns null.
     */
    private var adapterRef: WeakReference<BraraTroAdapter>? = null
    private var selectedIndex: Int? = null
    private var lastUpdateTime: Long? = null

    /**
     * Only inflates and binds the layout; all wiring waits for onViewCreated, which needs binding
     * to be set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_single_event, container, false)
        binding = FragmentSingleEventBinding.bind(view)
        return view
    }

    /**
     * Clears the event view model and gives the activity back its ticket button margins and
     * visibility before the fragment is destroyed.
     */
    override fun onDestroy() {
        eventViewModel.reset()
        (activity as? BaseActivity)?.resetMarginsToTicketButton()
        (activity as? BaseActivity)?.showTicketButton(true)
        super.onDestroy()
    }

    /**
     * Each start asks again for the event of the fragment's eventId and starts boost polling for
     * it at 3000 ms.
     */
    override fun onStart() {
        super.onStart()
        eventViewModel.getEvent(eventId, shouldReload)
        braraTroViewModel.startPolling(eventId, 3000L, true)
    }

    /**
     * One listener object per fragment: e0_2 is given a callback and 1, and its callback shows or
     * hides the activity's ticket button as the event drop-down scrolls.
     */
    private val scrollListener = e0_2({ show: Boolean ->
        (activity as? BaseActivity)?.showTicketButton(show)
    }, 1)

    override fun onStop() {
        super.onStop()
        braraTroViewModel.restartPollingImmediately()
        braraTroViewModel.restartPollingImmediately()
    }

    /**
     * The order matters. The helpers go to donateButton first, then the id is read and the view
     * models are seeded, then the views and observers are set up. refreshEvent runs last, so its
     * results reach observers that are already registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streamingHelper = StreamPreviewController(
            binding.webViewStreaming,
            binding.imageFullScreenStream,
            binding.textViewNoStream,
        ) { hasStreamAccess = it }
        // Kept local; only the matchTrackerUrl observer below uses it after donateButton.
        val matchTrackerHelper = WebViewState(binding.webViewMatchTracker)

        binding.donateButton.apply {
            setMatchTrackerHelper(matchTrackerHelper)
            setStreamingHelper(this@SingleEventFragment.streamingHelper)
        }
        // Runs before any view model sees eventId, so every call below uses the argument's id.
        arguments?.let {
            eventId = it.getLong(EVENT_ID)
        }
        shouldReload = true
        // The event view model is cleared before the group view model gets the id, so stale event
        // data is not shown for the new id.
        eventViewModel.reset()
        groupViewModel.setEventId(eventId)
        groupViewModel.refreshFromCache()
        marketViewModel.currentPlayedGame = eventId
        // postValue delivers on the main thread later, so these refresh signals are seen after the
        // current setup finishes.
        groupViewModel.refreshEvents.postValue(Unit)
        jalveDorViewModel.refreshSelections.postValue(Unit)

        (activity as? BaseActivity)?.setMarginsToTicketButton()
        binding.let {
            it.textViewNoStream.text = getLocalizedString(CommonR.string.you_must_login_for_stream)
            // Hidden but still taking space until showPellaDexButton reports a value; then it
            // becomes visible or gone.
            it.switchPellaDex.visibility = View.INVISIBLE
            it.donateButton.apply {
                setListener { event -> handleStreamState(event) }
                setArenaStreamListener { refreshEvent() }
            }
            // An adapter is created only when the list has none. Choosing an event there calls
            // setSelectedEvent with that event's id.
            it.rvEventSelections.apply {
                if (adapter == null) {
                    adapter = EventListAdapter(eventId) { selectedEventId -> setSelectedEvent(selectedEventId) }
                }
                addOnScrollListener(scrollListener)
            }
            // Item animators are off for all four lists, so full list replacements redraw without
            // change animations.
            it.rvEventSelections.itemAnimator = null
            it.rvGameGroups.itemAnimator = null
            it.recyclerViewRegions.itemAnimator = null
            it.recyclerViewMatchEvents.itemAnimator = null
            it.txtNoEvent.text = getLocalizedString(CommonR.string.event_doesnt_exist_anymore)

            val ctx = context
            // The boost list gets the gradient background only when a context exists and
            // ThemeUtil.isNM reports true for it.
            if (ctx != null && ThemeUtil.isNM(ctx)) {
                it.recyclerViewBraratro.setBackgroundResource(CommonR.drawable.background_betbooster_gradient)
            }
            // Branches are checked in order. -1 compares against the panel's value as an Int, and
            // a value matching no branch is ignored.
            it.pellaDexDialog.apply {
                // The panel reports a row's trash (its PellaDexRequest), clear all (-1) and the
                // add-to-ticket button.
                setListener { event ->
                    when (event) {
                        is PellaDexRequest -> groupViewModel.removeSelection(event.id)
                        -1 -> groupViewModel.clearSelections()
                        is PellaDexEvent.AddPellaDexToBetTicket -> groupViewModel.addToTicket()
                        is UiEvent -> handleListEvent(event)
                    }
                }
                // Closing the panel brings the activity's ticket button back.
                onDismiss = { (activity as? BaseActivity)?.showTicketButton(true) }
            }
            it.earlyPayoutWidget.apply {
                // Taps in the widget's early payout markets go the way of the screen's own lists.
                setListener { state ->
                    (state as? UiEvent)?.let { handleListEvent(it) }
                }
                // The boost list's bottom padding follows the widget's reported height: a height
                // of 120 gives a bottom padding of 120, so the last rows are not hidden behind the
                // widget.
                onDisplayedChildChanged = { height ->
                    binding.recyclerViewBraratro.updatePadding(bottom = height)
                }
            }

            // On a check, the panel opens before the market list is swapped for the bet builder
            // rows; unchecking puts the full group list back through defaultSelection.
            it.switchPellaDex.setListener { checked ->
                if (checked) { openPellaDex() }
                // The market list shows the bet builder's markets while the switch is on.
                if (checked) (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(pellaDexRows)
                else marketViewModel.defaultSelection(marketViewModel.allGroups)
            }

            // set region recycler view
            it.recyclerViewRegions.apply {
                if (adapter == null) {
                    // Header taps reach handleListEvent, where OnSelectedGroupHeader switches the
                    // market list to that group.
                    adapter = GroupGameHeaderAdapter { event -> handleListEvent(event) }
                }
            }
            it.recyclerViewRegions.setBackgroundResource(CommonR.drawable.bg_game_group_recycler_view_placeholder)

            // set market recycler view
            it.recyclerViewMatchEvents.apply {
                if (adapter == null) {
                    // The market adapter gets ThemeUtil.isNM's answer and false. Every tap on it
                    // goes to handleListEvent, and it is marked active on each view creation.
                    adapter = SelectionAdapter(
                        ThemeUtil.isNM(requireContext()),
                        false,
                    ) { event: UiEvent -> handleListEvent(event) }
                }
                (adapter as SelectionAdapter?)?.isActive = true
            }
            it.earlyPayoutWidget.show(true)
            // An adapter that is still alive is reused across view recreation; otherwise one is
            // built, whose taps go to handleBoostEvent.
            if (adapterRef?.get() == null) {
                adapterRef = WeakReference(BraraTroAdapter(true) { event: Any -> handleBoostEvent(event) })
            }
            it.recyclerViewBraratro.apply {
                itemAnimator = null
                adapter = adapterRef?.get()
            }

            // Both callbacks only redraw the whole market list, so selection marks follow the
            // ticket whatever outcome observeResult reports.
            observeResult(jalveDorViewModel.selections, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            }, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            })
            observeResult(marketViewModel.noGames, { noGames ->
                binding.txtNoEvent.setVisibleOrGone(noGames)
            })
            // Only an exact true shows the spinner; null or any non-Boolean hides it.
            observeResult<Any?>(marketViewModel.loadingLiveData, { loading ->
                binding.layoutProgress.setVisibleOrGone(loading == true)
            })
            observeEvent(eventViewModel.earlyPayoutVisibility) { visible ->
                binding.earlyPayoutWidget.show(visible)
            }
            // The widget is hidden only for the value false; true, null or any other value shows
            // it.
            observeResult(groupViewModel.selectedIndex, { index ->
                binding.earlyPayoutWidget.show(index != false)
            })
            observeResult(eventViewModel.matchTrackerUrl, { url ->
                matchTrackerHelper.load(url)
            }, {})
            // Each stream URL is wrapped in an ArenaLiveStreamUI and handed to donateButton.
            observeResult(eventViewModel.streamUrl, { url ->
                binding.donateButton.setArenaStream(ArenaLiveStreamUI(url))
            }, {})
            observeEvent(jalveDorViewModel.addSelectionResult) {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            }
            // A loaded event hides the "no longer exists" text, and the second callback shows it.
            observeResult(eventViewModel.eventDetails, {
                binding.txtNoEvent.setVisibleOrGone(false)
            }, {
                binding.txtNoEvent.setVisibleOrGone(true)
            }, {})
            observeResult(eventViewModel.eventStatus, { status ->
                binding.donateButton.bindEventPreview(status)
                // The early payout widget marks its markets with the event's sport.
                binding.earlyPayoutWidget.sportId = status.sportId
            })
            observeResult(matchTrackerViewModel.streamCommander, { command ->
                handleStreamState(command)
            })
            // A selected event id from streamViewModel goes through the same path as a tap in the
            // event drop-down.
            observeResult(streamViewModel.eventId, { selectedEventId ->
                setSelectedEvent(selectedEventId)
            })
            observeResult(eventViewModel.onEvent, { event ->
                matchTrackerViewModel.currentSelectedEvent = event
            })
            // A value that is not a list, or an empty list, is ignored, so the headers already
            // shown stay.
            observeResult<Any?>(marketViewModel.liveDataGroups, { result ->
                (result as? List<GroupGameHeaderUI> ?: emptyList()).takeIf { list -> list.isNotEmpty() }?.let { list ->
                    (binding.recyclerViewRegions.adapter as? GroupGameHeaderAdapter)?.submitList(list)
                }
            })
            // Empty or non-list results leave the current market list as it is.
            observeResult<Any?>(marketViewModel.gamesByEventLiveData, { result ->
                // While the bet builder's switch is on, its markets stay in the list (here and for the filtered ones).
                (result as? List<Any?> ?: emptyList()).takeIf { list -> list.isNotEmpty() && !binding.switchPellaDex.checked }?.let { list ->
                    (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(list)
                }
            })
            observeResult<Any?>(marketViewModel.liveDataFilteredMatches, { result ->
                (result as? List<Any?> ?: emptyList()).takeIf { list -> list.isNotEmpty() && !binding.switchPellaDex.checked }?.let { list ->
                    (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(list)
                }
            })
            observeResult(marketViewModel.updateAdapter, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            })
            // A true value empties the market list while loading; false leaves it untouched.
            observeResult(marketViewModel.miniLoader, { loading ->
                if (loading)
                    (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(emptyList<Any>())
            })
            // Each new group list is handed back to defaultSelection so a group gets opened.
            observeResult(marketViewModel.groups, { list ->
                marketViewModel.defaultSelection(list)
            })
            // Any error empties the market list.
            observeResult<Any?>(marketViewModel.errorLiveData, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(emptyList<Any>())
            })
            // A value that is not a List is passed to submitList as null.
            observeResult<Any?>(marketViewModel.searchLiveData, { list ->
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(list as? List<Any?>)
            })
            // A loaded event seeds both the bet builder and the market view models. Its boost rows
            // are mapped in a coroutine of the view lifecycle, which is cancelled when the view is
            // destroyed.
            observeResult<Any?>(eventViewModel.event, { result ->
                (result as? SingleEventModel)?.let { event ->
                    groupViewModel.define(event)
                    marketViewModel.initialize(event)
                    // The match's bet boosts (CasinoFlowMapper case 5: their rows, sorted) fill the boost list.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // orEmpty turns a null boost list into an empty one before it is emitted.
                        CasinoFlowMapper({ adapterRef?.get()?.submitList((it as SuccessState).data as List<*>) }, 5)
                            .emit(event.betBoosterList.orEmpty())
                    }
                }
            }, onLoading = { loading ->
                binding.layoutProgress.setVisibleOrGone(loading)
            })
            // A null ticket leaves the panel as it is.
            observeResult(groupViewModel.ticketsDialogVisibility, { ticket ->
                ticket?.let { binding.pellaDexDialog.bindUi(ticket) }
            })
            // The match drop-down is offered only when the sport has other events to switch to; it
            // lists them under their league headers.
            observeResult(eventViewModel.sportEventsOfEvent, { events ->
                binding.layoutMatchDropDown.setVisibleOrGone(events.size > 1)
                (binding.rvEventSelections.adapter as? EventListAdapter)?.submitList(
                    UiMapper.toEventRowsWithHeaders(events, false, false, false, false, 0).filterIsInstance<EventUI>()
                )
            })
            // Only the second callback acts: it reloads the event after a favourite change.
            observeResult(marketViewModel.favouriteUpdated, {}, {
                refreshEvent()
            })
            observeResult(jalveDorViewModel.selectionRemove, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            })
            // The bet builder's markets of the event: the switch shows when there are any.
            observeResult<Any?>(groupViewModel.result, { rows ->
                pellaDexRows = rows as? List<Any?> ?: emptyList()
                // The switch's visibility is set in the showPellaDexButton observer below, so
                // pellaDexRows is already filled when the switch appears.
                marketViewModel.showPellaDexButton.postValue(pellaDexRows.isNotEmpty())
            })
            observeResult(marketViewModel.showPellaDexButton, { show ->
                showPellaDex = show
                // GONE replaces the INVISIBLE placeholder once a value arrives, so the switch
                // stops taking space when there are no rows.
                binding.switchPellaDex.visibility = if (show) View.VISIBLE else View.GONE
            })
            observeResult(marketViewModel.showEarlyPayout, { items ->
                binding.earlyPayoutWidget.showMatches(items)
            })
        }
        // The first load, triggered after every observer is in place.
        refreshEvent()
    }

    /**
     * Reloads tickets and then the event, status and stats for the fragment's eventId. It runs
     * after view setup, on the arena stream callback and after a favourite update.
     */
    private fun refreshEvent() {
        jalveDorViewModel.reloadTickets()
        eventViewModel.getEvent(eventId)
        eventViewModel.getEventStatus(eventId)
        eventViewModel.getEventStats(eventId)
        eventViewModel.mustHaveEvents.postValue(Unit)
    }

    /**
     * Routes every list, panel and chooser event; a UiEvent of any other type does nothing here.
     */
    private fun handleListEvent(event: UiEvent) {
        when (event) {
            // Region Filter
            is OnSelectedGroupHeader -> {
                // The search is cleared and the games reset before the new group is set, and the
                // list is emptied so the old group's markets do not show while openGroup runs on
                // the main dispatcher.
                marketViewModel.querySearch = ""
                marketViewModel.resetGames()
                marketViewModel.selectedGroup = event.group
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(emptyList<Any>())
                GlobalScope.launch(Dispatchers.Main) {
                    marketViewModel.openGroup(event.group)
                }
            }
            // Event Selection
            is AddRemoveSelection -> {
                // A plain selection tap goes to jalveDorViewModel by selection id.
                jalveDorViewModel.loadTicket(event.selectionId)
            }
            // Event Builder Selection
            is AddRemovePellaDex -> {
                // In bet builder markets the selection object itself goes to the group view model.
                groupViewModel.setCasinoBet(event.selection)
            }
            // Search Changes
            is OnChangeSearch -> {
                // The search's results (searchLiveData) show as they are, none included. A query that did not change is
                // not posted: a tab's tap resets querySearch and the redrawn row clears its field, whose answer (every
                // market) would race the tab's.
                if (event.query != marketViewModel.querySearch)
                    marketViewModel.searchData.postValue(be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue(eventId, event.query))
                // Stored after the comparison, so the next query is compared against this one:
                // typing "goal" twice posts only once.
                marketViewModel.querySearch = event.query
            }
            is OpenPlayerMarketChooser -> {
                // Opens the player market chooser filled from the event; the tag names it in the
                // parent fragment manager.
                PellaDexDialogFragment().apply {
                    // A chooser opened with no current selection preselects nothing.
                    preselectedId = event.selectionUI?.id ?: ""
                    headerText = event.title
                    gameName = event.gameName
                    multiSelect = event.pellaDex
                    selections = event.selections
                    // Picks from the chooser go through the same path as a direct selection tap
                    // (the bet builder's in bet builder markets).
                    selectionHelper = PlayerMarketCallback { selectionId, _ ->
                        val picked = event.selections.firstOrNull { it.id == selectionId }
                        // A pick in a bet builder chooser that matches one of the offered
                        // selections becomes AddRemovePellaDex. Any other pick, including an id
                        // not found, becomes AddRemoveSelection.
                        handleListEvent(
                            if (event.pellaDex && picked != null) AddRemovePellaDex(picked) else AddRemoveSelection(selectionId)
                        )
                    }
                }.show(parentFragmentManager, "ChoosePlayerMarketBottomSheet")
            }
            is FavouritesPinClickedEvent -> {
                // The favourite toggle is sent with the game template id as position and the
                // fragment's eventId.
                marketViewModel.updateGroupFavourite(
                    position = event.gameTemplateId,
                    item = event.favourite,
                    eventId = eventId
                )
            }
            is ShowEarlyPayoutInfo -> {
                binding.earlyPayoutWidget.apply {
                    showMatches(event.list)

                    // With 3 matches, alpha starts at 0 while visible and fades to 1 over 200 ms.
                    // With none, the widget is gone at alpha 1, and the fade to 0 is not seen.
                    val groupEmpty = event.list.isEmpty()

                    alpha = if (!groupEmpty) 0f else 1f
                    visibility = if (!groupEmpty) View.VISIBLE else View.GONE

                    animate()
                        .alpha(if (groupEmpty) 0f else 1f)
                        .setDuration(200)
                        .start()
                }
            }
        }
    }

    /** The bet boost rows' taps: add or remove the boost on the ticket; the list's other events. */
    private fun handleBoostEvent(event: Any) {
        // AddSelection submits the boost with its selection ids; RemoveSelection loads the session
        // for the boost's group and id; other UiEvents go to handleListEvent.
        when (event) {
            is AddSelection -> jalveDorViewModel.submitTicket(event.braraTroId, event.selectionIds)
            is RemoveSelection -> jalveDorViewModel.loadSession(event.braraTroGroupId, event.braraTroId)
            is UiEvent -> handleListEvent(event)
        }
    }

    /**
     * The parameter shadows the field, so the fragment's own eventId stays the same. The new id
     * lives in streamViewModel, and boost polling moves to it only while sectionOne is visible.
     */
    private fun setSelectedEvent(eventId: Long) {
        binding.sectionTwo.setVisibleOrGone(true)
        streamViewModel.selectedEventId = eventId

        (binding.rvEventSelections.adapter as? EventListAdapter)?.submitList(emptyList())

        eventViewModel.switchEvent(eventId)

        if (binding.sectionOne.isVisible) {
            braraTroViewModel.startPolling(eventId, 3000L, true)
        }
    }

    /**
     * The panel is refreshed from cache before it opens, so it shows the current selections.
     */
    private fun openPellaDex() {
        groupViewModel.refreshFromCache()
        binding.pellaDexDialog.open()
        (activity as? BaseActivity)?.showTicketButton(true)
    }

    /**
     * Receives commands from donateButton and from matchTrackerViewModel.streamCommander.
     */
    private fun handleStreamState(event: PellaDexCommand) {
        when (event) {
            is ExpandDropDownEvent -> {
                val expanded = event.expanded
                binding.sectionOne.setVisibleOrGone(expanded)
                // When collapsed with showPellaDex false, groupMain stays hidden; with it true,
                // groupMain shows again.
                binding.groupMain.setVisibleOrGone(!expanded && showPellaDex)
                val toolbar = binding.toolbar
                val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
                // The toolbar stays fixed while the section is expanded
                if (expanded) {
                    // 0 clears every scroll flag. Collapsing restores scroll with
                    // enter-always-collapsed behaviour.
                    layoutParams.scrollFlags = 0
                } else {
                    layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                }
                // Assigning the params back applies the new scroll flags to the toolbar.
                toolbar.layoutParams = layoutParams
                if (expanded) {
                    // Expanding loads and polls the event in streamViewModel.selectedEventId, not
                    // the fragment's eventId.
                    eventViewModel.loadExpandedEvent(streamViewModel.selectedEventId)
                    braraTroViewModel.startPolling(streamViewModel.selectedEventId, 3000L, true)
                } else {
                    braraTroViewModel.restartPollingImmediately()
                }
            }
            is FavoriteClickEvent -> {
                eventViewModel.favoriteClicked(eventId = event.eventId)
            }
            is MenuClickEvent -> {
                // Without an attached activity no dialog is shown.
                activity?.let { act ->
                    // An empty map, not null, is passed as the extra headers.
                    WebDialog.newInstance(event.url, null, title = null, extraHeaders = HashMap())
                        .show(act.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
        }
    }

    companion object {
        /**
         * Argument key read in onViewCreated; the caller must store the event id under it as a
         * Long.
         */
        private const val EVENT_ID = "EVENT_ID"
    }
}
