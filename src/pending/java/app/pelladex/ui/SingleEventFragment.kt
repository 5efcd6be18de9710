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
import app.eventrow.BraraTroAdapter
import co.codemind.meridianbet.pe.R
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.EventDetailsBinding
import dialogs.ShowHtmlUrlDialog
import app.betting.actions.AddRemovePellaDex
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observers.observeEvent
import observers.observeResult
import app.semaphore.PellaDexCommand
import app.semaphore.ExpandDropDownEvent
import app.semaphore.FavoriteClickEvent
import semaphore.MenuClickEvent
import viewmodel.AccountViewModel
import app.viewmodel.AppViewModel
import app.viewmodel.DashboardViewModel
import viewmodel.EventRefreshViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.GroupGamesViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.PromotionsViewModel
import viewutils.setVisibleOrGone
import java.lang.ref.WeakReference
import be.evvaria.meridianbet.common.R as CommonR

@AndroidEntryPoint
class SingleEventFragment : HiltFragment() {

    private lateinit var binding: EventDetailsBinding
    /**
     * -1 marks "no event"; it stays -1 when arguments lack EVENT_ID, since getLong then returns 0
     * only if the bundle exists, otherwise the field keeps -1.
     */
    private var eventId: Long = -1L
    private var pendingEventId: Long = -1L

    private val eventViewModel: LiveEventsViewModel by viewModels()
    private val streamViewModel: PromotionsViewModel by viewModels()
    private val marketViewModel: GroupGamesViewModel by viewModels()
    private val matchTrackerViewModel: GameListViewModel by viewModels()
    private val braraTroViewModel: DashboardViewModel by viewModels()
    private val groupViewModel: AppViewModel by viewModels()
    private val jalveDorViewModel: AccountViewModel by viewModels()
    private val eventRefreshViewModel: EventRefreshViewModel by viewModels()

    private var refreshIntervalMs: Long = -1L
    private var hasStreamAccess: Boolean = false
    private var shouldReload = true
    private var showPellaDex = true
    private var streamingHelper: StreamPreviewController? = null

    /**
     * Held weakly, so the adapter can be collected once the list drops it; a cleared reference
     * gets a fresh adapter on the next view creation.
     */
    private var adapterRef: WeakReference<BraraTroAdapter>? = null
    private var selectedIndex: Int? = null
    private var lastUpdateTime: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_single_event, container, false)
        binding = EventDetailsBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        // Session data is cleared when the fragment is destroyed and again on each view creation,
        // so a new view never starts with stale event data.
        eventViewModel.clearSessionAndCaches()
        (activity as? BaseActivity)?.resetMarginsToTicketButton()
        (activity as? BaseActivity)?.showTicketButton(true)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the event is fetched again on every return to the
        // foreground, with shouldReload set true during view creation.
        eventViewModel.getEvent(eventId, shouldReload)
        // Prefetches odds for the current event with an interval of 3000 ms.
        braraTroViewModel.prefetchOdds(eventId, 3000, true)
    }

    private val scrollListener = e0_2({ show: Boolean ->
        (activity as? BaseActivity)?.showTicketButton(show)
    }, 1)

    override fun onStop() {
        super.onStop()
        // Polling is restarted and then cancelled, so it ends stopped while the fragment is not
        // visible.
        braraTroViewModel.restartPollingImmediately()
        braraTroViewModel.cancelPolling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streamingHelper = StreamPreviewController(
            binding.webViewStreaming,
            binding.imageFullScreenStream,
            binding.textViewNoStream,
        ) { hasStreamAccess = it }
        val helper2 = WebViewState(binding.webViewMatchTracker)

        binding.donateButton.apply {
            setMatchTrackerHelper(helper2)
            setStreamingHelper(streamingHelper)
        }
        arguments?.let {
            // A bundle without EVENT_ID yields 0 here, not -1.
            eventId = it.getLong(EVENT_ID)
        }
        shouldReload = true
        // Runs before the view models receive eventId, so the refreshes below start from empty
        // caches.
        eventViewModel.clearSessionAndCaches()
        groupViewModel.setEventId(eventId)
        groupViewModel.refreshFromCache()
        marketViewModel.eventId = eventId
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
            it.rvEventSelections.apply {
                // Adapters are set only once, so an adapter kept by the RecyclerView across view
                // recreation is not replaced.
                if (adapter == null) {
                    adapter = EventListAdapter(eventId) { selectedEventId -> setSelectedEvent(selectedEventId) }
                }
                addOnScrollListener(scrollListener)
            }
            // Item animations are off on the lists refreshed often via notifyDataSetChanged and
            // submitList.
            it.rvEventSelections.itemAnimator = null
            it.rvGameGroups.itemAnimator = null
            it.recyclerViewRegions.itemAnimator = null
            it.recyclerViewMatchEvents.itemAnimator = null
            it.txtNoEvent.text = getLocalizedString(CommonR.string.event_doesnt_exist_anymore)

            val ctx = context
            if (ctx != null && ThemeUtil.isNM(ctx)) {
                it.recyclerViewBraratro.setBackgroundResource(CommonR.drawable.background_betbooster_gradient)
            }
            it.pellaDexDialog.apply {
                setListener { event -> handleListEvent(event) }
                onDismiss = { (activity as? BaseActivity)?.showTicketButton(true) }
            }
            it.earlyPayoutWidget.apply {
                setListener { state ->
                    groupViewModel.update(state)
                }
                // The bet boost list is padded by the widget height so its last rows are not
                // covered.
                onDisplayedChildChanged = { height ->
                    binding.recyclerViewBraratro.updatePadding(bottom = height)
                }
            }

            it.switchPellaDex.setListener { checked ->
                if (checked) { openPellaDex() }
            }

            // set region recycler view
            it.recyclerViewRegions.apply {
                if (adapter == null) {
                    adapter = GroupGameHeaderAdapter { event -> handleListEvent(event) }
                }
            }
            it.recyclerViewRegions.setBackgroundResource(CommonR.drawable.bg_game_group_recycler_view_placeholder)

            // set market recycler view
            it.recyclerViewMatchEvents.apply {
                if (adapter == null) {
                    adapter = SelectionAdapter(
                        isNightTheme = ThemeUtil.isNM(requireContext()),
                        isForPellaDex = false,
                    ) { event -> handleListEvent(event) }
                }
                (adapter as SelectionAdapter?)?.showCheckboxes = true
            }
            it.earlyPayoutWidget.show(true)
            // Builds a new adapter only when none survives, so a recreated view reuses the
            // existing one.
            if (adapterRef?.get() == null) {
                adapterRef = WeakReference(BraraTroAdapter(true) { event -> handleListEvent(event) })
            }
            it.recyclerViewBraratro.apply {
                itemAnimator = null
                adapter = adapterRef?.get()
            }

            observeResult(jalveDorViewModel.selections, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            }, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            })
            observeResult(marketViewModel.noGames, { noGames ->
                binding.txtNoEvent.setVisibleOrGone(noGames)
            })
            observeResult(marketViewModel.onLoading, { loading ->
                binding.layoutProgress.setVisibleOrGone(loading)
            })
            observeEvent(eventViewModel.earlyPayoutVisibility) { visible ->
                binding.earlyPayoutWidget.show(visible)
            }
            // Any value other than false, including null, keeps the early payout widget shown.
            observeResult(groupViewModel.selectedIndex, { index ->
                binding.earlyPayoutWidget.show(index != false)
            })
            observeResult(eventViewModel.matchTrackerUrl, { url ->
                helper2.load(url)
            }, {})
            observeResult(eventViewModel.streamUrl, { url ->
                streamingHelper?.load(url)
            }, {})
            observeEvent(eventRefreshViewModel.updates) {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            }
            observeResult(eventViewModel.eventDetails, {
                binding.txtNoEvent.setVisibleOrGone(false)
            }, {
                binding.txtNoEvent.setVisibleOrGone(true)
            }, {})
            observeResult(eventViewModel.eventStatus, { status ->
                binding.donateButton.updateStatus(status)
            })
            observeResult(matchTrackerViewModel.streamCommander, { command ->
                handleStreamState(command)
            })
            observeResult(streamViewModel.eventId, { selectedEventId ->
                setSelectedEvent(selectedEventId)
            })
            observeResult(eventViewModel.onEvent, { event ->
                matchTrackerViewModel.currentSelectedEvent = event
            })
            // Empty or null results are ignored, so the header list keeps its previous content
            // instead of being cleared.
            observeResult(marketViewModel.groupedGames, { result ->
                (result.data ?: emptyList()).takeIf { list -> list.isNotEmpty() }?.let { list ->
                    (binding.recyclerViewRegions.adapter as? GroupGameHeaderAdapter)?.submitList(list)
                }
            })
            // An empty market list leaves the previous markets shown; clearing happens only via
            // miniLoader, onMessage or a header selection.
            observeResult(marketViewModel.selectedGroups, { result ->
                (result.data ?: emptyList()).takeIf { list -> list.isNotEmpty() }?.let { list ->
                    (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(list)
                }
            })
            observeResult(marketViewModel.filteredList, { result ->
                (result.data ?: emptyList()).takeIf { list -> list.isNotEmpty() }?.let { list ->
                    (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(list)
                }
            })
            observeResult(marketViewModel.updateAdapter, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            })
            // Markets are cleared while loading so the old group does not linger under the loader.
            observeResult(marketViewModel.miniLoader, { loading ->
                if (loading)
                    (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(emptyList())
            })
            observeResult(marketViewModel.groups, { list ->
                marketViewModel.defaultSelection(list)
            })
            observeResult(marketViewModel.onMessage, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(emptyList())
            })
            observeResult(marketViewModel.searchResults, { list ->
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(list)
            })
            observeResult(eventViewModel.event, { event ->
                groupViewModel.define(event)
                marketViewModel.initialize(event)
            }, onLoading = { loading ->
                binding.layoutProgress.setVisibleOrGone(loading)
            })
            observeResult(eventViewModel.ticketsDialogVisibility, { ticket ->
                ticket?.let { binding.pellaDexDialog.showTicket(ticket) }
            })
            observeResult(eventViewModel.leaguesLiveData, { visible ->
                binding.layoutMatchDropDown.setVisibleOrGone(visible)
            })
            // The favourite refresh runs in the second callback, not the success one.
            observeResult(marketViewModel.favouriteUpdated, {}, {
                refreshEvent()
            })
            observeResult(jalveDorViewModel.selectionRemove, {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            })
            observeResult(jalveDorViewModel.showPellaDexButton, { show ->
                showPellaDex = show
                binding.switchPellaDex.visibility = if (show) View.VISIBLE else View.GONE
            })
            observeResult(jalveDorViewModel.showEarlyPayout, { items ->
                binding.earlyPayoutWidget.highlights(items)
            })
        }
        // The first full load; later refreshes come from the arena stream listener and favourite
        // updates.
        refreshEvent()
    }

    private fun refreshEvent() {
        eventRefreshViewModel.refresh()
        eventViewModel.getEvent(eventId)
        eventViewModel.getEventStatus(eventId)
        eventViewModel.getEventStats(eventId)
        eventViewModel.mustHaveEvents.postValue(Unit)
    }

    private fun handleListEvent(event: UiEvent) {
        when (event) {
            // Region Filter
            is OnSelectedGroupHeader -> {
                // Search and loaded games are reset before the new region id is stored, so the
                // load below starts from the selected region only.
                marketViewModel.searchQuery = ""
                marketViewModel.resetGames()
                marketViewModel.lastRegionId = event.header
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.submitList(emptyList())
                // Launched on the main thread in GlobalScope, so the load is not cancelled when
                // this fragment is destroyed.
                GlobalScope.launch(Dispatchers.Main) {
                    marketViewModel.loadGamesForHeader(event.header)
                }
            }
            // Event Selection
            is AddRemoveSelection -> {
                jalveDorViewModel.onSelection(event.selection)
            }
            // Event Builder Selection
            is AddRemovePellaDex -> {
                groupViewModel.setCasinoBet(event.selection)
            }
            // Search Changes
            is OnChangeSearch -> {
                marketViewModel.applySearch(event.query)
            }
            is OpenPlayerMarketChooser -> {
                PellaDexDialogFragment().apply {
                    // A selection with no id gives an empty string as the event id.
                    eventId = event.selection?.id ?: ""
                    eventName = event.eventName
                    marketName = event.marketName
                    marketId = event.marketId
                    options = event.options
                    // Picks from the chooser go through the same path as a direct selection tap.
                    dispatcher = { selection -> handleListEvent(AddRemoveSelection(selection)) }
                }.show(parentFragmentManager, "ChoosePlayerMarketBottomSheet")
            }
            is FavouritesPinClickedEvent -> {
                marketViewModel.updateGroupFavourite(
                    position = event.groupId,
                    item = event.pinned,
                    eventId = eventId
                )
            }
            is ShowEarlyPayoutInfo -> {
                binding.earlyPayoutWidget.apply {
                    highlights(event.items)

                    val groupEmpty = event.items.isEmpty()

                    // With items, the widget starts transparent and fades in to 1 over 200 ms;
                    // with none, it is set gone at once, so the fade to 0 is not seen.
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

    private fun setSelectedEvent(eventId: Long) {
        binding.sectionTwo.setVisibleOrGone(true)
        streamViewModel.selectedEventId = eventId

        (binding.rvEventSelections.adapter as? EventListAdapter)?.submitList(emptyList())

        eventViewModel.switchEvent(eventId)

        // The tracker is fetched only when the expanded section is showing; otherwise it waits
        // until expansion.
        if (binding.sectionOne.isVisible) {
            braraTroViewModel.getTracker(eventId)
        }
    }

    private fun openPellaDex() {
        groupViewModel.refreshFromCache()
        binding.pellaDexDialog.open()
        (activity as? BaseActivity)?.showTicketButton(true)
    }

    private fun handleStreamState(event: PellaDexCommand) {
        when (event) {
            is ExpandDropDownEvent -> {
                val expanded = event.expanded
                binding.sectionOne.setVisibleOrGone(expanded)
                // The main group shows only when the section is collapsed and the bet builder
                // button is allowed, so a hidden builder stays hidden after collapse.
                binding.groupMain.setVisibleOrGone(!expanded && showPellaDex)
                val toolbar = binding.toolbar
                // The cast holds only while the toolbar sits directly inside an AppBarLayout;
                // another parent throws ClassCastException here.
                val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
                // The toolbar stays fixed while the section is expanded
                if (expanded) {
                    layoutParams.scrollFlags = 0
                } else {
                    // Collapsed: the toolbar scrolls off with content and re-enters at its
                    // collapsed height as soon as the user scrolls back up.
                    layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                }
                // Scroll flags are read when layout params are set, so the edited params are
                // assigned back to apply the new flags.
                toolbar.layoutParams = layoutParams
                if (expanded) {
                    // The expanded section loads from streamViewModel.selectedEventId, the last
                    // event picked through setSelectedEvent, which can differ from the event this
                    // screen was opened with.
                    eventViewModel.loadExpandedEvent(streamViewModel.selectedEventId)
                    braraTroViewModel.getTracker(streamViewModel.selectedEventId)
                } else {
                    // Collapsing stops tracker polling; expanding starts it again through
                    // getTracker, so polling runs only while sectionOne is shown.
                    braraTroViewModel.cancelPolling()
                }
            }
            is FavoriteClickEvent -> {
                eventViewModel.favoriteClicked(eventId = event.eventId)
            }
            is MenuClickEvent -> {
                activity?.let { act ->
                    ShowHtmlUrlDialog().apply {
                        url = event.url
                        link = null
                        show2FA = false
                        from2Fa = false
                        isReset = true
                        title = null
                        buttonText = null
                        // An empty map, not null, is passed as the bundle.
                        bundle = HashMap()
                        dispatcher = { action ->
                            act.onActionCallback(action)
                        }
                    }.show(act.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
        }
    }

    companion object {
        private const val EVENT_ID = "EVENT_ID"
    }
}
