/*
 * Runs a sport screen with three tabs, a sport picker list and a positions strip; all three tabs
 * share one events RecyclerView. onCreateView binds the views by hand, and onViewCreated applies
 * the arguments, connects LiveData to adapters held through weak references, and builds the tabs
 * and the time filter. The selected sport id is kept in sportViewModel.lastUpdateTime and the tab
 * in pageIndex. selectTab calls setupRecyclerViews to swap the events list's adapter before
 * loadEvents sends that page's request. handleEvent routes adapter callbacks to view models or
 * navigation, and onStart chooses between reselecting the sport and a plain reload before starting
 * polling.
 */
package app.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.AddRemoveSelection
import app.braratro.OnOpenOutrightLeague as BraraTroOutrightLeagueKey
import app.braratro.EventNextPage
import app.braratro.EventOpenEvent
import app.braratro.EventPreviousPage
import app.braratro.LeagueExpandEvent
import app.braratro.LeagueOpenEvent
import app.braratro.OnChangeHeaderGame2
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.RegionExpandEvent
import app.braratro.RegionOpenEvent
import app.braratro.SportAdapter
import app.braratro.ThreeLevelInitEvent
import app.braratro.UiEvent
import app.collections.toggleId
import app.core.delegates.observe
import app.core.model.FormErrorBase
import app.dao.ClearEventsQuery
import app.eventheader.StickyHeaderDecoration
import app.eventlist.EventListAdapter
import app.eventlist.GamePositionAdapter
import app.events.list.CompetitionListAdapter
import app.ui.binding.CasinoPromotionProgressBinding
import app.ui.util.PlaceholderFactory
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.util.common.CommonUtils
import app.viewmodel.DashboardViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.JalveDorViewModel as KenoTicketViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.PromotionsViewModel
import be.evvaria.meridianbet.common.R as CommonR
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import co.codemind.meridianbet.pe.R
import com.google.android.gms.internal.measurement.n4_2
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SportFragment : InjectedDialogFragment() {

    /**
     * Set only in onCreateView, and only after every required view has been found; every other
     * method reads it, so none of them may run before onCreateView.
     */
    lateinit var binding: CasinoPromotionProgressBinding

    /**
     * Each adapter is rebuilt whenever its get() returns null; an observer that fires while a
     * reference is empty drops its list.
     */
    var eventsAdapterRef: WeakReference<EventListAdapter>? = null
    var eventsListAdapterRef: WeakReference<SportAdapter>? = null
    var competitionsAdapterRef: WeakReference<CompetitionListAdapter>? = null

    /**
     * Read from the IS_NEXT_DATA argument only while false, so once true it stays true; it hides
     * the tab bar in onStart and makes the time filter default to "ALL".
     */
    var isNextData = false
    /**
     * Set when arguments arrive while a sport id is already stored; it stops onStart from forcing
     * the "ALL" filter over the restored one.
     */
    var hasPendingArguments = false
    /**
     * Created only by the page 0 branch of setupRecyclerViews, so other pages can reach this field
     * before it exists.
     */
    lateinit var itemDecoration: StickyHeaderDecoration
    var isOutrightDefault = false

    /**
     * Holds the shared screen state: the sport id in lastUpdateTime, the tab in pageIndex, the
     * time filter in selectedFilter and canLoadMore, and hasMore, which marks that onStart has
     * already run.
     */
    val sportViewModel: PromotionsViewModel by viewModels()

    val eventsViewModel: LiveEventsViewModel by viewModels()

    val outrightViewModel: LeagueViewModel by viewModels()

    val competitionViewModel: MenuViewModel by viewModels()

    /**
     * Its favoriteGameIds and providerGameIds sets collect region ids for page 1 and for the other
     * pages.
     */
    val positionsViewModel: GameListViewModel by viewModels()

    /**
     * Runs polling for the selected sport; selectSport and onStart start it and onStop calls
     * restartPollingWithDelay.
     */
    val refreshTimerViewModel: DashboardViewModel by viewModels()

    val jalvedorViewModel: KenoTicketViewModel by viewModels()

    /**
     * One instance is added on page 0 and removed on pages 1 and 2, so it has to stay a single
     * field rather than be built on each setup.
     */
    val scrollListener = androidx.recyclerview.widget.e0_2({ sportViewModel.fetchInitial(forceRefresh = false) }, 1)

    /**
     * Looks up each required child in a fixed order and sets missingId just before each lookup, so
     * at the first null missingId names that view for the exception. Example: if group_header and
     * the three yellow lines are found but recycler_view_events is absent, the chain falls through
     * with missingId set to recycler_view_events.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sport2, container, false)
        // Id of the view that is checked last, reported when it is missing
        var missingId = R.id.group_header
        // group_header must be present, but it is not passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.group_header) != null) {
            missingId = R.id.image_view_yellow_line_1
            val imageViewYellowLine1 = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_yellow_line_1)
            if (imageViewYellowLine1 != null) {
                missingId = R.id.image_view_yellow_line_2
                val imageViewYellowLine2 = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_yellow_line_2)
                if (imageViewYellowLine2 != null) {
                    missingId = R.id.image_view_yellow_line_3
                    val imageViewYellowLine3 = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_yellow_line_3)
                    if (imageViewYellowLine3 != null) {
                        missingId = R.id.recycler_view_events
                        val recyclerViewEvents = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_events)
                        if (recyclerViewEvents != null) {
                            missingId = R.id.recycler_view_positions
                            val recyclerViewPositions =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_positions)
                            if (recyclerViewPositions != null) {
                                missingId = R.id.recycler_view_sport
                                val recyclerViewSport = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_sport)
                                if (recyclerViewSport != null) {
                                    missingId = R.id.sport_tab_filter
                                    val sportTabFilter = ViewBindings.findChildViewById<SportTabFilter>(view, R.id.sport_tab_filter)
                                    if (sportTabFilter != null) {
                                        missingId = R.id.sport_time_filter
                                        val sportTimeFilter =
                                            ViewBindings.findChildViewById<SportTimeFilter>(view, R.id.sport_time_filter)
                                        if (sportTimeFilter != null) {
                                            missingId = R.id.top_view
                                            val topView = ViewBindings.findChildViewById<View>(view, R.id.top_view)
                                            if (topView != null) {
                                                missingId = R.id.view_separator_2
                                                val viewSeparator2 = ViewBindings.findChildViewById<View>(view, R.id.view_separator_2)
                                                if (viewSeparator2 != null) {
                                                    missingId = R.id.view_separator_3
                                                    val viewSeparator3 = ViewBindings.findChildViewById<View>(view, R.id.view_separator_3)
                                                    if (viewSeparator3 != null) {
                                                        missingId = R.id.view_separator_4
                                                        val viewSeparator4 =
                                                            ViewBindings.findChildViewById<View>(view, R.id.view_separator_4)
                                                        if (viewSeparator4 != null) {
                                                            // A root of any other type throws ClassCastException
                                                            // here instead of the missing-view error.
                                                            val layout = view as ConstraintLayout
                                                            // The argument order fixes which slot holds which
                                                            // view; the extension properties at the end of the
                                                            // file read the views back from those slots.
                                                            binding = CasinoPromotionProgressBinding(
                                                                layout, imageViewYellowLine1, imageViewYellowLine2,
                                                                imageViewYellowLine3, recyclerViewEvents, recyclerViewPositions,
                                                                recyclerViewSport, sportTabFilter, sportTimeFilter, topView,
                                                                viewSeparator2, viewSeparator3, viewSeparator4
                                                            )
                                                            return layout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Arguments are applied before the adapters are built, because GamePositionAdapter and
     * SportAdapter receive sportViewModel.lastUpdateTime when they are created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hasMore stays false until the first onStart sets it true, so a fresh screen starts with
        // the events view model reset.
        if (!sportViewModel.hasMore) {
            eventsViewModel.reset()
        }

        arguments?.let { args ->
            if (!isNextData) {
                isNextData = args.getBoolean("IS_NEXT_DATA")
            }
            // Arguments apply only when no sport id is stored (-1). Otherwise the stored selection
            // wins and the arguments are only marked as pending; for example, a stored id of 7 is
            // kept even if SPORT_ID says otherwise.
            if (sportViewModel.lastUpdateTime != -1L) {
                hasPendingArguments = true
            } else {
                sportViewModel.lastUpdateTime = args.getLong("SPORT_ID")
                // Opens the third tab without a reload; setSelected then shows the new pageIndex
                // on the tab bar.
                if (args.getBoolean("ONLY_OUTRIGHT_STANDARD", false)) {
                    selectTab(pageId = 2, shouldReload = false)
                    binding.sportTabFilter.setSelected(sportViewModel.pageIndex)
                }
                isOutrightDefault = args.getBoolean(IS_OUTRIGHT_DEFAULT)
            }
        }

        // The loading observers only pass the loading state to the progress view; their success
        // handlers do nothing.
        observe(sportViewModel.loadingLiveData, {}, onLoading = { showProgress(it) })
        observe(eventsViewModel.tournamentEventsLiveData, { eventsAdapterRef?.get()?.submitList(it as List<EventUI>?) })
        observe(sportViewModel.categoryLiveData, {
            (binding.recyclerViewPositions.adapter as? GamePositionAdapter)?.submitList(it.first)
        })
        observe(positionsViewModel.errorLiveData, { showError(it as FormErrorBase?) })
        observe(sportViewModel.errorLiveData, { showError(it as FormErrorBase?) })
        observe(positionsViewModel.favoritesLiveData, { competitionsAdapterRef?.get()?.submitList(it as List<EventUI>?) })
        observe(competitionViewModel.ticketSource, { eventsListAdapterRef?.get()?.submitList(it as List<Any?>?) })
        observe(outrightViewModel.loadingState, {}, onLoading = { showProgress(it) })
        // A change in league games only redraws the competitions list as a whole.
        observe(outrightViewModel.leagueGames, { competitionsAdapterRef?.get()?.notifyDataSetChanged() })

        val tabs = binding.sportTabFilter
        val recyclerViewSports = binding.recyclerViewSport

        // Configures the shared events list for the current pageIndex, which may already be 2
        // after the ONLY_OUTRIGHT_STANDARD branch.
        setupRecyclerViews()
        binding.recyclerViewPositions.let {
            // The positions adapter is replaced only when it was built for a different sport id;
            // for example, an adapter for sport 5 is replaced once the sport is 9. A click on a
            // position forces a reload of the current page.
            if ((it.adapter as? GamePositionAdapter)?.eventId != sportViewModel.lastUpdateTime) {
                it.adapter = GamePositionAdapter(eventId = sportViewModel.lastUpdateTime)
                it.itemAnimator = null
                (it.adapter as? GamePositionAdapter)?.onPositionClick = { loadEvents(true) }
            }
        }
        binding.sportTimeFilter.setVisibleOrGone(sportViewModel.pageIndex == 0)
        recyclerViewSports.itemAnimator = null
        // The sport picker adapter is created only while the reference is empty. A click scrolls
        // the events list to the top and then selects the clicked sport.
        if (eventsListAdapterRef?.get() == null) {
            eventsListAdapterRef = WeakReference(
                SportAdapter(sportViewModel.lastUpdateTime, false, false, { sportId ->
                    binding.recyclerViewEvents.scrollToPosition(0)
                    selectSport((sportId as SportUI).id)
                })
            )
        }
        recyclerViewSports.adapter = eventsListAdapterRef?.get()

        // The label order matches pageIndex 0, 1 and 2, and picking a tab always reloads through
        // selectTab.
        tabs.populateButtons(
            listOf(
                getLocalizedString(CommonR.string.label_matches),
                getLocalizedString(CommonR.string.competitions_label),
                getLocalizedString(CommonR.string.label_antepost)
            ),
            isSport = true,
            onTabSelected = { selectTab(it, true) }
        )
        tabs.setSelected(sportViewModel.pageIndex)
        // When hasMore is true, the filter and time stored earlier are reused. Otherwise the
        // filter is "ALL" if isNextData is set and null if not, and the time is always null.
        val filter = if (sportViewModel.hasMore) sportViewModel.selectedFilter
        else if (isNextData) "ALL" else null
        val range = if (sportViewModel.hasMore) sportViewModel.canLoadMore
        else null
        // Stores the chosen filter together with the widget's current time before reloading,
        // because loadEvents reads both from sportViewModel.
        binding.sportTimeFilter.bind(filter, range) { selectedFilter ->
            sportViewModel.selectedFilter = selectedFilter
            sportViewModel.canLoadMore = binding.sportTimeFilter.time
            loadEvents(true)
        }
        updateTabIcons(sportViewModel.pageIndex)
    }

    /**
     * Sends the request for the current tab. Page 0 posts the sport id, time and hour to
     * eventsViewModel and then calls fetchInitial, forced when hasMore is false or forceRefresh is
     * true; for example, onStart with hasMore true gives fetchInitial(false). Any other pageIndex
     * does nothing.
     */
    fun loadEvents(forceRefresh: Boolean) {
        when (sportViewModel.pageIndex) {
            0 -> {
                // Assumes the page 0 setup has already created itemDecoration.
                itemDecoration.stickyHeader = null
                sportViewModel.isRefreshing = false
                eventsViewModel.tournamentIdLiveData.postValue(
                    GetStandardEventValue(
                        sportId = sportViewModel.lastUpdateTime,
                        isTime = sportViewModel.canLoadMore,
                        hour = sportViewModel.selectedFilter
                    )
                )
                sportViewModel.fetchInitial(forceRefresh = sportViewModel.hasMore.not() || forceRefresh)
            }

            1 -> {
                val ids = sportViewModel.lastUpdateTime
                // isFirstLoad is passed as the reset flag; selectSport and selectTab both set it
                // true.
                val reset = sportViewModel.isFirstLoad
                positionsViewModel.reloadGames(ids, positionsViewModel.favoriteGameIds, reset)
            }

            2 -> {
                // Clears the competitions list before the new items are requested, so stale rows
                // are not shown while loading.
                if (binding.recyclerViewEvents.adapter is CompetitionListAdapter) {
                    (binding.recyclerViewEvents.adapter as? CompetitionListAdapter)?.submitList(emptyList())
                }
                sportViewModel.selectItem(id = sportViewModel.lastUpdateTime)
            }

            else -> Unit
        }
    }

    /**
     * Swaps the adapter of the single events RecyclerView for the current page. Only page 0
     * carries the scroll listener and the sticky-header decoration, so pages 1 and 2 remove both.
     */
    fun setupRecyclerViews() {
        when (sportViewModel.pageIndex) {
            0 -> {
                val layout = binding.recyclerViewEvents
                layout.itemAnimator = null
                // A new EventListAdapter is built when the reference is empty or the view still
                // holds another page's adapter.
                if (eventsAdapterRef?.get() == null || layout.adapter !is EventListAdapter) {
                    eventsAdapterRef = WeakReference(EventListAdapter(::handleEvent, false))
                }
                layout.itemAnimator = null
                layout.adapter = eventsAdapterRef?.get()
                // The predicate marks as header any position that holds an EventHeaderUI in an
                // EventListAdapter. An out-of-range position gives null from getOrNull and
                // therefore false, and any other adapter gives false.
                itemDecoration = StickyHeaderDecoration(layout, { handleEvent(it) }) { position ->
                    val adapter = binding.recyclerViewEvents.adapter
                    if (adapter is EventListAdapter) {
                        adapter.currentList.getOrNull(position as Int) is EventHeaderUI
                    } else {
                        false
                    }
                }
                layout.addOnScrollListener(scrollListener)
            }

            1 -> {
                val layout = binding.recyclerViewEvents
                // Exceptions are swallowed, including the one thrown when itemDecoration was never
                // created because page 1 or 2 was reached before page 0.
                try {
                    layout.removeOnScrollListener(scrollListener)
                    layout.removeItemDecoration(itemDecoration)
                } catch (e: Exception) {
                }
                // The held competitions adapter is reused, and a new one is created only when the
                // reference is empty.
                if (competitionsAdapterRef?.get() == null || competitionsAdapterRef?.get() == null) {
                    competitionsAdapterRef = WeakReference(CompetitionListAdapter(::handleEvent, null))
                }
                layout.adapter = competitionsAdapterRef?.get()
                layout.itemAnimator = null
            }

            2 -> {
                val layout = binding.recyclerViewEvents
                try {
                    layout.removeOnScrollListener(scrollListener)
                    layout.removeItemDecoration(itemDecoration)
                } catch (e: Exception) {
                }
                // A new adapter is made only when the view does not already show a
                // CompetitionListAdapter, so switching between pages 1 and 2 keeps the same
                // adapter and the same reference.
                if (layout.adapter == null || layout.adapter !is CompetitionListAdapter) {
                    val adapter = CompetitionListAdapter(::handleEvent, null)
                    competitionsAdapterRef = WeakReference(adapter)
                    layout.adapter = adapter
                }
                layout.itemAnimator = null
            }
        }
    }

    /**
     * Stores the id first, because loadSection, polling and loadEvents all read lastUpdateTime. It
     * then shows 12 placeholder rows, starts polling with an 8000 ms delay, forces a reload and
     * enables direct play.
     */
    fun selectSport(sportId: Long) {
        sportViewModel.lastUpdateTime = sportId
        eventsAdapterRef?.get()?.submitList(PlaceholderFactory.createPlaceholders(12, 2) as List<EventUI>)
        sportViewModel.loadSection(sportId, reset = false)
        sportViewModel.isFirstLoad = true
        sportViewModel.isAutoRefresh = true
        refreshTimerViewModel.startPollingWithDelay(sportViewModel.lastUpdateTime, 8000L, enable = true)
        loadEvents(forceRefresh = true)
        refreshTimerViewModel.updateDirectPlay(sportViewModel.lastUpdateTime, enable = true)
    }

    /**
     * Choosing the current tab again does nothing. Otherwise the page 1 region set is cleared, and
     * the list is reconfigured before loadEvents so that the new page's adapter receives the data.
     */
    fun selectTab(pageId: Int, shouldReload: Boolean) {
        if (sportViewModel.pageIndex == pageId) return
        positionsViewModel.favoriteGameIds.clear()
        sportViewModel.isFirstLoad = true
        sportViewModel.isAutoRefresh = true
        sportViewModel.pageIndex = pageId
        setupRecyclerViews()
        binding.sportTimeFilter.setVisibleOrGone(pageId == 0)
        // itemDecoration exists only after a page 0 setup.
        if (::itemDecoration.isInitialized) {
            itemDecoration.stickyHeader = null
        }
        if (shouldReload) loadEvents(forceRefresh = true)
        updateTabIcons(pageId)
        binding.recyclerViewPositions.setVisibleOrGone(pageId == 0)
    }

    /**
     * Handles callbacks from the list adapters and the sticky header; several cases choose a
     * different target depending on pageIndex. Event types not listed are ignored.
     */
    fun handleEvent(event: Any?) {
        when (event) {
            is OnChangeHeaderGame2 -> {
                // A missing index falls back to 0.
                eventsViewModel.loadEvents(event.sportId, event.index ?: 0)
            }
            is EventOpenEvent -> {
                navigationController?.showMatchDetails(event.eventId)
            }

            is RegionExpandEvent -> {
                // On page 1 the region is added as a favorite. On other pages, toggleId is applied
                // to the providerGameIds collection, and that same collection is then passed to
                // loadProviderGames.
                if (sportViewModel.pageIndex == 1) {
                    positionsViewModel.addFavorite(event.regionId, sportViewModel.lastUpdateTime)
                } else {
                    val ids = sportViewModel.lastUpdateTime
                    val list = positionsViewModel.providerGameIds
                    list.toggleId(event.regionId)
                    positionsViewModel.loadProviderGames(ids, list, shouldSaveHistory = false)
                }
            }

            is RegionOpenEvent -> {
                navigationController?.showRegion(event.regionId, sportViewModel.lastUpdateTime, event.isOutright)
            }

            is LeagueExpandEvent -> {
                if (sportViewModel.pageIndex == 2) {
                    positionsViewModel.toggleObreVo(sportViewModel.lastUpdateTime)
                } else {
                    positionsViewModel.toggleFavoriteFilter(sportViewModel.lastUpdateTime)
                }
            }

            is EventNextPage -> {
                if (sportViewModel.pageIndex == 2) {
                    positionsViewModel.toggleProviderFilter(sportViewModel.lastUpdateTime)
                } else {
                    positionsViewModel.toggleJackpotFilter(sportViewModel.lastUpdateTime)
                }
            }

            is EventPreviousPage -> Unit

            is BraraTroOutrightLeagueKey -> {
                navigationController?.showLeague(event.leagueId, event.regionId, sportViewModel.lastUpdateTime, true)
            }

            is ThreeLevelInitEvent -> {
                // Records the region id in the set for the current page without reloading
                // anything.
                if (sportViewModel.pageIndex == 1) {
                    positionsViewModel.favoriteGameIds.add(event.regionId)
                } else {
                    positionsViewModel.providerGameIds.add(event.regionId)
                }
            }

            is LeagueOpenEvent -> {
                navigationController?.showLeague(event.leagueId, event.regionId, sportViewModel.lastUpdateTime, false)
            }

            is AddRemoveSelection -> {
                jalvedorViewModel.loadTicket(event.selectionId)
            }

            is OnFavoriteLeagueClicked -> {
                outrightViewModel.setFavoriteLeague(event.value)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // If n4_2.f is not -1 and is more than 300000 ms (five minutes) older than
        // currentTimeMillis, hasMore is cleared so that the code below reselects the sport, and
        // the value is reset to -1.
        if (n4_2.f != -1L && CommonUtils.currentTimeMillis() - n4_2.f > 300000L) {
            sportViewModel.hasMore = false
            n4_2.f = -1L
        }
        // "ALL" is forced only when the arguments were not left pending.
        if (isNextData && !hasPendingArguments) {
            sportViewModel.selectedFilter = "ALL"
        }
        binding.sportTabFilter.setVisibleOrGone(!isNextData)
        sportViewModel.isRefreshing = false
        sportViewModel.refreshAll()
        sportViewModel.categoryRequest.postValue(Unit)
        // Without a previous start, the stored sport is selected again, or id 58 when none is
        // stored; otherwise the current page reloads without forcing. hasMore is set true
        // afterwards, so later calls reuse the stored filters.
        if (!sportViewModel.hasMore) {
            val sportId = if (sportViewModel.lastUpdateTime == -1L) 58L else sportViewModel.lastUpdateTime
            selectSport(sportId)
        } else loadEvents(forceRefresh = false)
        sportViewModel.hasMore = true
        outrightViewModel.favoriteTrigger.postValue(Unit)
        competitionViewModel.reportRequestLiveData.postValue(Unit)
        if (sportViewModel.lastUpdateTime != -1L) {
            // After the check at the top, n4_2.f is either -1 or within 300000 ms. A positive
            // value gives a 700 ms delay, for example one set 60000 ms ago, while -1 or 0 gives
            // 8000 ms.
            val delay = when {
                n4_2.f == -1L || (CommonUtils.currentTimeMillis() - n4_2.f) > 300000L -> 8000L
                n4_2.f > 0L -> 700L
                else -> 8000L
            }
            refreshTimerViewModel.startPollingWithDelay(sportViewModel.lastUpdateTime, delay, enable = true)
        }
    }

    override fun onStop() {
        super.onStop()
        refreshTimerViewModel.restartPollingWithDelay()
        // Launched on GlobalScope, so refreshEvents keeps running after the fragment stops.
        GlobalScope.launch { sportViewModel.missionsRepository.sportsDataSource.databaseHolder.refreshEvents() }
        refreshTimerViewModel.updateDirectPlay(sportViewModel.lastUpdateTime, enable = false)
    }

    /**
     * Clears sportViewModel whenever the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sportViewModel.reset()
    }

    /**
     * Reloads the section and events for the last sport. It resets n4_2.f to -1 so that the next
     * onStart uses the 8000 ms delay.
     */
    override fun onDestroy() {
        super.onDestroy()
        sportViewModel.loadSection(sportViewModel.lastUpdateTime, reset = false)
        eventsViewModel.refreshEvents(sportViewModel.lastUpdateTime)
        n4_2.f = -1L
    }

    /**
     * The yellow line under each tab is visible only for the page that matches pageIndex.
     */
    fun updateTabIcons(pageId: Int) {
        binding.run {
            imageViewYellowLine1.setVisibleOrInvisible(pageId == 0)
            imageViewYellowLine2.setVisibleOrInvisible(pageId == 1)
            imageViewYellowLine3.setVisibleOrInvisible(pageId == 2)
        }
    }
}

/**
 * Key of the argument that onViewCreated reads into isOutrightDefault.
 */
private const val IS_OUTRIGHT_DEFAULT = "IS_OUTRIGHT_DEFAULT"

// fragment_sport2's views, as CasinoPromotionProgressBinding (variant 3) holds them by position
private val CasinoPromotionProgressBinding.imageViewYellowLine1 get() = achievedWinValue as ImageView
private val CasinoPromotionProgressBinding.imageViewYellowLine2 get() = divider as ImageView
private val CasinoPromotionProgressBinding.imageViewYellowLine3 get() = expandedGroup as ImageView
/**
 * This slot is the single list that all three tabs share; each cast throws ClassCastException if
 * the binding holds a different view type in that slot.
 */
private val CasinoPromotionProgressBinding.recyclerViewEvents get() = startDate as RecyclerView
private val CasinoPromotionProgressBinding.recyclerViewPositions get() = status as RecyclerView
private val CasinoPromotionProgressBinding.recyclerViewSport get() = achievedWinTitle as RecyclerView
private val CasinoPromotionProgressBinding.sportTabFilter get() = validUntil as SportTabFilter
private val CasinoPromotionProgressBinding.sportTimeFilter get() = quitGroup as SportTimeFilter
