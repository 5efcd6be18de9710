/*
 * Shows one region of a sport: a tab strip, a time filter, a sport list, a league list, a
 * positions header and two event lists, all inflated from fragment_new_sport_region. onCreateView
 * checks every required child view and packs them into a binding. onViewCreated reads the region,
 * sport and outright flag from arguments, attaches adapters, wires tab and filter callbacks,
 * subscribes to view-model LiveData and calls resetState. filterViewModel.pageIndex holds the
 * selected tab and decides both which adapter the league-events list uses and which loader
 * refreshEvents calls. handleAction turns each UiEvent into view-model updates followed by a
 * reload.
 */
package app.sport

import app.sport.SportFragmentObserver as SportRegionCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import co.codemind.meridianbet.pe.R
import app.viewmodel.JalveDorViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.LeaguesViewModel as ProfileViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.PromotionsViewModel
import app.braratro.BraraTroAdapter
import app.eventlist.EventListAdapter
import app.eventlist.GamePositionAdapter
import app.eventlist.EventListAdapter as EventListAdapterB
import app.braratro.SportAdapter
import app.braratro.EventAdapter
import app.ui.binding.InAppUpdateDialogBinding
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.ui.util.setVisibilityIfChanged
import app.core.delegates.observeWithCallback
import app.util.addToList
import app.common.CommonCallback
import app.braratro.UiEvent
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.OnChangeHeaderGame2
import app.braratro.RegionExpandEvent
import app.braratro.LeagueExpandEvent
import app.braratro.EventOpenEvent
import app.braratro.OutrightMatchOpenEvent
import app.braratro.AddRemoveSelection
import app.braratro.OnOpenOutrightLeague as BraraTroOutrightLeagueKey
import java.lang.ref.WeakReference

/**
 * Per-screen ids use -1 for unset. View models outlive the view, so state kept there (pageIndex,
 * expanded ids, loading flags) survives view recreation, while regionId and outrightDefault are
 * read again from arguments in onViewCreated.
 */
class SportRegionFragment : InjectedListFragment() {
    /**
     * Every view model below follows the same pattern. ViewModelLazy creates it on first access in
     * this fragment's own ViewModelStore, with the factory chosen by ViewModelFactoryLookup2 and
     * the owner's default creation extras, or CreationExtras.Empty when the owner offers none. The
     * owner lazy uses LazyThreadSafetyMode.NONE, so first access must come from a single thread,
     * and the fragment must be attached at that point.
     */
    val filterViewModel: PromotionsViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@SportRegionFragment }
        ViewModelLazy(
            PromotionsViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLookup2(this@SportRegionFragment, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }
    /**
     * Holds the region, league and outright lists, the expanded outright ids and
     * isFavoritesLoading, which steers both onTabChanged and refreshEvents.
     */
    val leaguesViewModel: GameListViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@SportRegionFragment }
        ViewModelLazy(
            GameListViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLookup2(this@SportRegionFragment, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }
    /**
     * Serves tab 1 reloads, header game changes and the event and refresh streams.
     */
    val timeViewModel: LiveEventsViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@SportRegionFragment }
        ViewModelLazy(
            LiveEventsViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLookup2(this@SportRegionFragment, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }
    /**
     * Keeps the expanded region and league id sets and the two triggers that handleAction posts;
     * tab 0 refreshes go through its dispatchingLambda.
     */
    val eventsViewModel: ProfileViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@SportRegionFragment }
        ViewModelLazy(
            ProfileViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLookup2(this@SportRegionFragment, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }
    /**
     * Handles favorite league toggling and league details results.
     */
    val detailsViewModel: LeagueViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@SportRegionFragment }
        ViewModelLazy(
            LeagueViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLookup2(this@SportRegionFragment, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }
    /**
     * Holds ticket, odds and selection state, and receives the Unit pulses posted by resetState.
     */
    val positionsViewModel: JalveDorViewModel by run {
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@SportRegionFragment }
        ViewModelLazy(
            JalveDorViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryLookup2(this@SportRegionFragment, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InAppUpdateDialogBinding
    /**
     * Adapters are held weakly and rebuilt whenever get() returns null, so a collected adapter is
     * replaced by a new, empty one on the next setup.
     */
    var sportAdapterRef: WeakReference<SportAdapter>? = null
    var regionAdapterRef: WeakReference<EventListAdapter>? = null
    var eventAdapterRef: WeakReference<EventListAdapterB>? = null

    /**
     * Read from the REGION_ID argument and passed to the league, favorites and events loads.
     */
    @JvmField
    var regionId: Long = -1
    @JvmField
    var lastEventId: Long = -1
    /**
     * -1 means no league is chosen; resetState pushes the value to the league adapter only when it
     * is set.
     */
    @JvmField
    var selectedLeagueId: Long = -1
    @JvmField
    var selectedTab: Int = -1
    /**
     * Passed to dispatchingLambda on tab 0 refreshes.
     */
    @JvmField
    var showAllLeagues: Boolean = true
    /**
     * Read from IS_OUTRIGHT_DEFAULT; when true and pageIndex is still 0, the screen opens on tab
     * 2.
     */
    var outrightDefault: Boolean = false
    /**
     * Passed to reloadLeagues when outright leagues or matches are expanded.
     */
    @JvmField
    var autoSelectFirst: Boolean = false

    /**
     * Built once per fragment instance, so setupEventsAdapters can remove and re-add the very same
     * listener object.
     */
    val scrollListener = androidx.recyclerview.widget.e0_2(SportRegionCallback(this, 11), 1)

    /**
     * Binds views by hand. Each required child is looked up in a fixed order, and missingId is set
     * to the id being sought just before its lookup, so the first null falls through to the throw
     * below with that id's name. For example, if recycler_view_positions is absent, the first
     * three lookups succeed, missingId holds R.id.recycler_view_positions, and the exception names
     * that resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_new_sport_region, container, false)
        var missingId = R.id.recycler_view_events_by_league
        val eventsByLeague =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_events_by_league)
        if (eventsByLeague != null) {
            missingId = R.id.recycler_view_events_by_time
            val eventsByTime =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_events_by_time)
            if (eventsByTime != null) {
                missingId = R.id.recycler_view_leagues
                val leagues = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_leagues)
                if (leagues != null) {
                    missingId = R.id.recycler_view_positions
                    val positions =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_positions)
                    if (positions != null) {
                        missingId = R.id.recycler_view_sport
                        val sports = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_sport)
                        if (sports != null) {
                            missingId = R.id.sport_tab_filter_sport_region
                            val tabFilter = ViewBindings.findChildViewById<TabFilterWidget>(
                                view,
                                R.id.sport_tab_filter_sport_region
                            )
                            if (tabFilter != null) {
                                missingId = R.id.sport_time_filter
                                val timeFilter =
                                    ViewBindings.findChildViewById<SportTimeFilter>(view, R.id.sport_time_filter)
                                if (timeFilter != null) {
                                    missingId = R.id.view_leagues
                                    val viewLeagues = ViewBindings.findChildViewById<View>(view, R.id.view_leagues)
                                    if (viewLeagues != null) {
                                        missingId = R.id.view_separator
                                        val viewSeparator =
                                            ViewBindings.findChildViewById<View>(view, R.id.view_separator)
                                        if (viewSeparator != null) {
                                            // The layout root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            val layout = view as ConstraintLayout
                                            // Argument order matters. The private getters at the
                                            // end read these views back from fixed binding fields,
                                            // so eventsByLeague comes back as installButton,
                                            // eventsByTime as remindLaterButton, and so on;
                                            // reordering here without changing them mixes up the
                                            // lists.
                                            binding = InAppUpdateDialogBinding(
                                                layout, eventsByLeague, eventsByTime, leagues,
                                                positions, sports, tabFilter, timeFilter, viewLeagues, viewSeparator, 2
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
        // Reached only after one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Order matters here: adapters are attached before onTabChanged runs, and observers are
     * registered before resetState starts loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the previous values stay. With arguments, a missing key reads as 0 or
        // false, so regionId becomes 0 rather than -1.
        arguments?.let {
            regionId = it.getLong("REGION_ID")
            // The sport id is kept in filterViewModel.lastUpdateTime, and the adapters and loads
            // below read it from there.
            filterViewModel.lastUpdateTime = it.getLong("SPORT_ID")
            outrightDefault = it.getBoolean("IS_OUTRIGHT_DEFAULT")
        }
        // pageIndex lives in the view model and survives view recreation; only the value 0 is
        // overridden. With outrightDefault true, 0 becomes 2, while a kept 1 or 2 stays as it is.
        if (filterViewModel.pageIndex == 0) {
            filterViewModel.pageIndex = if (outrightDefault) 2 else 0
        }

        val sportList = binding.recyclerViewSport as RecyclerView
        val leagueList = binding.recyclerViewLeagues as RecyclerView
        sportList.itemAnimator = null
        // A sport adapter is built only when the weak reference is empty, and it takes the current
        // sport id.
        if (sportAdapterRef?.get() == null) {
            sportAdapterRef = WeakReference(
                SportAdapter(
                    filterViewModel.lastUpdateTime,
                    false,
                    false,
                    SportRegionCallback(this, 20),
                )
            )
        }
        (binding.recyclerViewSport as RecyclerView).adapter = sportAdapterRef?.get()

        // Events adapters are always set first; tab 1 then swaps in the BraraTro adapter on the
        // league list.
        setupEventsAdapters()
        when (filterViewModel.pageIndex) {
            0 -> setupEventsAdapters()
            1 -> setupSportAdapter()
            2 -> setupEventsAdapters()
        }

        // The league list gets an EventAdapter only when it has none; resetState later pushes
        // selectedLeagueId into it.
        leagueList.itemAnimator = null
        if (leagueList.adapter == null) {
            leagueList.adapter = EventAdapter(SportRegionCallback(this, 17))
        }

        sportList.itemAnimator = null
        if (sportAdapterRef?.get() == null) {
            sportAdapterRef = WeakReference(
                SportAdapter(
                    filterViewModel.lastUpdateTime,
                    false,
                    false,
                    SportRegionCallback(this, 18),
                )
            )
        }
        sportList.adapter = sportAdapterRef?.get()

        (binding.sportTabFilter as TabFilterWidget).setupTabs(
            filterViewModel.pageIndex,
            SportRegionCallback(this, 19)
        )
        (binding.sportTimeFilter as SportTimeFilter).bind(
            if (filterViewModel.hasMore) filterViewModel.selectedFilter else null,
            if (filterViewModel.hasMore) filterViewModel.canLoadMore else false,
            SportRegionCallback(this, 15)
        )
        (binding.sportTimeFilter as SportTimeFilter).setFiltersClickable(!filterViewModel.canLoadMore)
        // Applies the current tab: it sets visibility, attaches the league-events adapter and runs
        // a first refreshEvents.
        onTabChanged(filterViewModel.pageIndex)
        // The second tab stays unlocked only when the screen opened on it.
        if (filterViewModel.pageIndex != 1) {
            (binding.sportTabFilter as TabFilterWidget).setSecondTabLocked(true)
        }

        (binding.recyclerViewPositions as RecyclerView).apply {
            // The positions adapter is rebuilt when it is missing or was built for another sport
            // id. For example, an adapter made for sport 3 is replaced once lastUpdateTime is 5.
            // Its click callback is wired only on the new adapter.
            if (adapter == null || (adapter as? GamePositionAdapter)?.eventId != filterViewModel.lastUpdateTime) {
                adapter = GamePositionAdapter(filterViewModel.lastUpdateTime)
                itemAnimator = null
                (adapter as? GamePositionAdapter)?.onPositionClick = SportRegionCallback(this@SportRegionFragment, 0)
            }
        }

        // Subscriptions are registered on every onViewCreated. Each handler is a
        // SportRegionCallback with its own number, and some calls pass a further handler after the
        // first.
        observeWithCallback(positionsViewModel.selectionsState, SportRegionCallback(this, 21))
        observeWithCallback(positionsViewModel.ticketState, SportRegionCallback(this, 4))
        observeWithCallback(positionsViewModel.oddsState, SportRegionCallback(this, 5))
        observeWithCallback(
            positionsViewModel.addSelectionResult,
            SportRegionCallback(this, 6),
            de.zalvenex.mobile.io.ktor.util.a_2(15)
        )
        observeWithCallback(
            detailsViewModel.favoriteLeaguesResult,
            SportRegionCallback(this, 7),
            SportRegionCallback(this, 8)
        )
        observeWithCallback(timeViewModel.eventsLiveData, SportRegionCallback(this, 9))
        observeWithCallback(timeViewModel.refreshLiveData, SportRegionCallback(this, 10))
        observeWithCallback(detailsViewModel.favoriteToggleResult, CommonCallback(7), SportRegionCallback(this, 22))
        observeWithCallback(filterViewModel.sportsLiveData, SportRegionCallback(this, 23))
        observeWithCallback(leaguesViewModel.regionsLiveData, SportRegionCallback(this, 24))
        observeWithCallback(filterViewModel.headerLiveData, SportRegionCallback(this, 25))
        observeWithCallback(leaguesViewModel.leaguesLiveData, SportRegionCallback(this, 26))
        observeWithCallback(
            detailsViewModel.leagueDetailsResult,
            SportRegionCallback(this, 27),
            SportRegionCallback(this, 28)
        )
        observeWithCallback(eventsViewModel.firstResult, SportRegionCallback(this, 1))
        observeWithCallback(leaguesViewModel.outrightsLiveData, SportRegionCallback(this, 2))
        observeWithCallback(timeViewModel.sportDetailLiveDataUCSL, SportRegionCallback(this, 3))
        // Runs last, so the loads it starts already have observers in place.
        resetState()
    }

    /**
     * Replaces the league-events adapter only when it is not already a BraraTroAdapter, so
     * repeated calls keep its rows. onTabChanged clears the adapter first, so each tab change gets
     * a new one.
     */
    fun setupSportAdapter() {
        val da = binding.recyclerViewEventsByLeague as RecyclerView
        if (da.adapter == null || da.adapter !is BraraTroAdapter) {
            da.adapter = BraraTroAdapter(SportRegionCallback(this, 16))
            da.itemAnimator = null
        }
    }

    /**
     * Both event lists get an EventListAdapter, the same class under two import names. The league
     * list's adapter is built with two callbacks, and the time list's with one callback and false.
     * Existing adapters are reused from the weak references.
     */
    fun setupEventsAdapters() {
        val ea = binding.recyclerViewEventsByTime as RecyclerView
        val da = binding.recyclerViewEventsByLeague as RecyclerView
        da.itemAnimator = null

        if (regionAdapterRef?.get() == null || regionAdapterRef?.get() == null) {
            regionAdapterRef = WeakReference(
                EventListAdapter(
                    SportRegionCallback(this, 12),
                    SportRegionCallback(this, 13)
                )
            )
        }

        da.adapter = regionAdapterRef?.get()

        if (eventAdapterRef?.get() == null || eventAdapterRef?.get() == null) {
            eventAdapterRef = WeakReference(
                EventListAdapterB(
                    SportRegionCallback(this, 14),
                    false
                )
            )
        }
        ea.adapter = eventAdapterRef?.get()
        // Called on every setup, so the listener is removed first to keep a single registration
        // on the time list.
        ea.removeOnScrollListener(scrollListener)
        ea.addOnScrollListener(scrollListener)
    }

    /**
     * The new sport id is stored before loading, so later refreshes and the positions adapter
     * check use it. Navigation is skipped when navigationController is null.
     */
    fun selectSport(sportId: Long) {
        filterViewModel.lastUpdateTime = sportId
        filterViewModel.loadSection(sportId, false)
        filterViewModel.isFirstLoad = true
        filterViewModel.isAutoRefresh = true
        navigationController?.showSportFragment(sportId, false, false)
    }

    /**
     * The steps run in this order: clear both event lists so rows from the previous tab do not
     * linger, set visibility, store pageIndex, detach the league-events adapter, attach the
     * adapter for the new tab, then refresh with the new pageIndex.
     */
    fun onTabChanged(tabIndex: Int) {
        (binding.recyclerViewPositions as RecyclerView).setVisibleOrGone(tabIndex == 0)
        regionAdapterRef?.get()?.submitList(emptyList())
        eventAdapterRef?.get()?.submitList(emptyList())

        // Leaving tab 0 while the time list shows hides it as INVISIBLE, which keeps its layout
        // space, and shows the league list. Otherwise isFavoritesLoading chooses: the league list
        // gets its negation and the time list gets the flag itself.
        if ((binding.recyclerViewEventsByTime as RecyclerView).visibility == View.VISIBLE && tabIndex != 0) {
            (binding.recyclerViewEventsByTime as RecyclerView).visibility = View.INVISIBLE
            (binding.recyclerViewEventsByLeague as RecyclerView).setVisibleOrInvisible(true)
        } else {
            (binding.recyclerViewEventsByLeague as RecyclerView)
                .setVisibilityIfChanged(leaguesViewModel.isFavoritesLoading.not())
            (binding.recyclerViewEventsByTime as RecyclerView)
                .setVisibilityIfChanged(leaguesViewModel.isFavoritesLoading)
        }

        // Stored before the when below and before refreshEvents, because both read it.
        filterViewModel.pageIndex = tabIndex
        (binding.recyclerViewEventsByLeague as RecyclerView).adapter = null
        when (filterViewModel.pageIndex) {
            0 -> setupEventsAdapters()
            1 -> setupSportAdapter()
            2 -> setupEventsAdapters()
        }
        refreshEvents()

        (binding.sportTimeFilter as SportTimeFilter).setVisibleOrGone(tabIndex == 0)
    }

    /**
     * UiEvent types not listed here fall to the empty else branch and are ignored.
     */
    fun handleAction(event: UiEvent) {
        when (event) {
            is RegionExpandEvent -> {
                // A region expansion posts both triggers with the whole expanded region set, then
                // refreshes. postValue delivers asynchronously, so refreshEvents runs before
                // observers see the new values.
                eventsViewModel.expandedRegionIds.addToList(event.regionId)
                eventsViewModel.firstTrigger.postValue(
                    ListenEventsByLeaguesValue(filterViewModel.lastUpdateTime, eventsViewModel.expandedRegionIds)
                )
                eventsViewModel.secondTrigger.postValue(GetLeaguesValue(eventsViewModel.expandedRegionIds))
                refreshEvents()
            }

            is LeagueExpandEvent -> {
                // A league expansion posts only firstTrigger, which still carries the region set;
                // the league ids reach the loader through refreshEvents.
                eventsViewModel.expandedLeagueIds.addToList(event.leagueId)
                eventsViewModel.firstTrigger.postValue(
                    ListenEventsByLeaguesValue(filterViewModel.lastUpdateTime, eventsViewModel.expandedRegionIds)
                )
                refreshEvents()
            }

            is OnChangeHeaderGame2 -> {
                // A null index loads from 0.
                timeViewModel.loadEvents(event.sportId, event.index ?: 0)
            }

            is BraraTroOutrightLeagueKey -> {
                // Outright expansions only reload leagues with the current region, the selected
                // league and autoSelectFirst; they do not call refreshEvents.
                leaguesViewModel.expandedOutrightLeagueIds.addToList(event.leagueId)
                leaguesViewModel.reloadLeagues(regionId, selectedLeagueId, autoSelectFirst)
            }

            is EventOpenEvent -> {
                // Opens match details, then clears the bottom navigation selection with -1 when
                // the host is a BaseActivity.
                navigationController?.showMatchDetails(event.eventId)
                (activity as? BaseActivity)?.selectBottomItem(-1)
            }

            is OnFavoriteLeagueClicked -> {
                detailsViewModel.setFavoriteLeague(event.value)
            }

            is OutrightMatchOpenEvent -> {
                leaguesViewModel.expandedOutrightMatchIds.addToList(event.gameId)
                leaguesViewModel.reloadLeagues(regionId, selectedLeagueId, autoSelectFirst)
            }

            is AddRemoveSelection -> positionsViewModel.loadTicket(event.selectionId)
            else -> {}
        }
    }

    /**
     * Setting isFavoritesLoading to false before the final refreshEvents makes tab 0 take the
     * dispatchingLambda branch. The Unit values posted to the LiveData carry no data and act as
     * signals.
     */
    fun resetState() {
        leaguesViewModel.isFavoritesLoading = false
        filterViewModel.canLoadMore = false
        positionsViewModel.kenoResultState.postValue(Unit)
        positionsViewModel.virtualGameState.postValue(Unit)
        leaguesViewModel.loadFavorites(regionId, filterViewModel.lastUpdateTime)
        filterViewModel.loadingLiveData.postValue(Unit)
        // The stored league selection goes only to an EventAdapter on the league list.
        if (selectedLeagueId != -1L) {
            val leagueAdapter = (binding.recyclerViewLeagues as RecyclerView).adapter
            if (leagueAdapter == null || leagueAdapter is EventAdapter) {
                (leagueAdapter as? EventAdapter)?.selectedLeagueId =
                    selectedLeagueId
            }
        }
        refreshEvents()
    }

    /**
     * A null event clears the positions list but keeps the previous header. The selected name
     * joins the position name and the selections name, each empty when missing: names A and B give
     * "AB", and a null event gives an empty string.
     */
    fun updateHeader(event: EventHeaderUI?) {
        val positions = binding.recyclerViewPositions as RecyclerView
        (positions.adapter as? GamePositionAdapter)?.submitList(event?.positions)
        if (event != null) {
            (positions.adapter as? GamePositionAdapter)?.header = event
        }
        (positions.adapter as GamePositionAdapter?)?.updateSelectedName(
            event?.selectedPosition?.name.orEmpty() + event?.selectedPosition?.selectionsName.orEmpty()
        )
    }

    companion object {
        @JvmStatic
        fun SportRegionFragment.refreshEvents(removeColneGame: Boolean = false) {
            val shouldRemove = removeColneGame
            when (filterViewModel.pageIndex) {
                0 -> {
                    if (leaguesViewModel.isFavoritesLoading.not()) {
                        eventsViewModel.dispatchingLambda(
                            shouldRemove,
                            filterViewModel.lastUpdateTime,
                            eventsViewModel.expandedLeagueIds,
                            eventsViewModel.expandedRegionIds,
                            showAllLeagues,
                            regionId,
                            regionId,
                            selectedLeagueId,
                        )
                    } else {
                        leaguesViewModel.isPageLoading = false
                        leaguesViewModel.loadGames(filterViewModel.lastUpdateTime, regionId, true)
                    }
                }

                1 -> {
                    timeViewModel.reloadEvents(selectedLeagueId, regionId)
                }

                2 -> {
                    filterViewModel.selectItem(filterViewModel.lastUpdateTime)
                }

                else -> {}
            }
        }
    }
}

// fragment_new_sport_region's views, as InAppUpdateDialogBinding (variant 2) holds them by position
private val InAppUpdateDialogBinding.recyclerViewEventsByLeague get() = installButton
private val InAppUpdateDialogBinding.recyclerViewEventsByTime get() = remindLaterButton
private val InAppUpdateDialogBinding.recyclerViewLeagues get() = updateButton
private val InAppUpdateDialogBinding.recyclerViewPositions get() = progressBar
private val InAppUpdateDialogBinding.recyclerViewSport get() = progressText
private val InAppUpdateDialogBinding.sportTabFilter get() = updateText
private val InAppUpdateDialogBinding.sportTimeFilter get() = noMemoryText
