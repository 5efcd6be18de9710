/*
 * Runs the live-betting screen: a sport selector, time/league filter tabs, a market-position
 * header, the live event list with sticky headers, and a placeholder list. Six view models are
 * created lazily through store, factory and extras providers. selectSport and selectTab drive them
 * by reloading sections, tournaments and tab pages. onViewCreated wires the adapters, starts
 * either a first load or a delta refresh, and subscribes callbacks to their live data. The
 * PromotionsViewModel's selectedSportId holds the current sport, with -1 treated as none chosen.
 * The call order matters: onCreateView builds the binding that later methods need, and onStop
 * stamps the time that the next onViewCreated uses to decide whether to refresh.
 */
package app.live.sport

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.braratro.AddRemoveSelection
import app.braratro.EventOpenEvent
import app.braratro.OnChangeHeaderGame2
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.SportAdapter
import app.braratro.UiEvent
import app.dao.ClearEventsQuery
import app.eventheader.StickyHeaderDecoration
import app.eventlist.EventListAdapter
import app.eventlist.GamePositionAdapter
import app.account4.ViewModelStoreLambda
import app.jalvedor.listeners.NavigationMapper
import app.callbacks.StreetCallback
import observers.observeResult as observeState
import app.lambdas.ViewModelOwnerLambda
import app.ui.binding.RowCasinoTournamentBinding
import app.ui.util.PlaceholderFactory
import app.ui.util.setVisibleOrGone
import app.util.common.CommonUtils
import app.viewmodel.JalveDorViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.PromotionsViewModel
import app.util.livedata.postResult
import app.result.SessionBase
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

import co.codemind.meridianbet.pe.R
import be.evvaria.meridianbet.common.R as CommonR

import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter

import java.lang.ref.WeakReference
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ui.sport.ClickDispatcher

class LiveSportFragment : ListBaseFragment() {

    // Its JVM getter is renamed: the public getSportViewModel() below serves Java callers.
    @get:JvmName("sportViewModelLazy")
    private val sportViewModel: LiveEventsViewModel by run {
        // The store owner is resolved on first access, without synchronization, and shared by the
        // store, factory and extras producers passed below.
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(FragmentProvider(this, 0), 4))
        // ViewModelLazy takes the class, the store producer, the factory producer and the extras
        // producer, in that order. The view model is created only when the property is first read.
        ViewModelLazy(LiveEventsViewModel::class, ViewModelStoreLambda(owner, 14) as () -> ViewModelStore, ParentFactoryLookup(this, owner), ViewModelStoreLambda(owner, 15) as () -> CreationExtras)
    }
    // Its JVM getter is renamed: the public getTabViewModel() below serves Java callers.
    @get:JvmName("tabViewModelLazy")
    private val tabViewModel: DashboardViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(FragmentProvider(this, 3), 6))
        ViewModelLazy(DashboardViewModel::class, ViewModelStoreLambda(owner, 18) as () -> ViewModelStore, FragmentFactoryLookup(this, owner), ViewModelStoreLambda(owner, 19) as () -> CreationExtras)
    }
    // Its JVM getter is renamed: the public getLiveViewModel() below serves Java callers.
    @get:JvmName("liveViewModelLazy")
    private val liveViewModel: PromotionsViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(FragmentProvider(this, 2), 8))
        ViewModelLazy(PromotionsViewModel::class, ViewModelStoreLambda(owner, 22) as () -> ViewModelStore, SecondaryViewModelFactoryProvider(this, owner), ViewModelStoreLambda(owner, 23) as () -> CreationExtras)
    }
    private val gameList: GameListViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(FragmentProvider(this, 1), 5))
        // createViewModelLazy takes the extras producer before the factory producer, which is the
        // reverse of the ViewModelLazy calls around it. Keep this order if the call is edited.
        createViewModelLazy(GameListViewModel::class, ViewModelStoreLambda(owner, 16) as () -> ViewModelStore, ViewModelStoreLambda(owner, 17) as () -> CreationExtras, HostFactoryLookup(this, owner))
    }
    private val eventViewModel: JalveDorViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(FragmentProvider(this, 4), 7))
        ViewModelLazy(JalveDorViewModel::class, ViewModelStoreLambda(owner, 20) as () -> ViewModelStore, DefaultViewModelFactoryProvider(this, owner), ViewModelStoreLambda(owner, 21) as () -> CreationExtras)
    }
    /**
     * Assigned in onCreateView. Any method that touches it earlier, including selectTab,
     * selectSport and bindEventHeader, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RowCasinoTournamentBinding
    /**
     * Stays null until onViewCreated builds it, so selectTab and selectSport use safe calls to
     * clear its sticky header.
     */
    var pagingHelper: StickyHeaderDecoration? = null
    @JvmField
    var eventsAdapterRef: WeakReference<EventListAdapter>? = null
    @JvmField
    var filterAdapterRef: WeakReference<SportAdapter>? = null
    private val bettingViewModel: LeagueViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(FragmentProvider(this, 5), 9))
        ViewModelLazy(LeagueViewModel::class, ViewModelStoreLambda(owner, 24) as () -> ViewModelStore, OwnerFactoryLookup(this, owner), ViewModelStoreLambda(owner, 25) as () -> CreationExtras)
    }
    /**
     * True when a sport was already selected as the view was created. onStart then only reloads
     * the tab page instead of reselecting the sport.
     */
    var fromArguments = false

    @JvmField
    var selectionPending = false

    var eventHeader: EventHeaderUI? = null
    @JvmField
    var showFavoritesEmpty = true
    /**
     * Starts true, so the first selectSport call shows progress and empties the list. That same
     * call clears it, so later calls skip both steps unless something sets it again.
     */
    var showLoading = true
    /**
     * Set by the sport list callback just before selectSport, when the user picked the sport.
     */
    @JvmField
    var sportChangedByUser = false
    @JvmField
    var positions = listOf<EventPosition>()

    /**
     * Persists the chosen tab index and reloads the current sport's section and tournaments. The
     * old list and sticky header are cleared first so stale rows do not show while the reload
     * runs.
     */
    fun selectTab(index: Int) {
        selectionPending = true
        getSportViewModel().addressState.service.saveObreVo(index)
        (binding.layoutProgress as ConstraintLayout).setVisibleOrGone(true)
        getLiveViewModel().loadSection(getLiveViewModel().selectedSportId, true)
        pagingHelper?.stickyHeader = null
        eventsAdapterRef?.get()?.submitList(listOf())
        (binding.layoutProgress as ConstraintLayout).visibility = View.GONE
        getSportViewModel().loadTournaments(getLiveViewModel().selectedSportId)
    }

    fun getSportViewModel(): LiveEventsViewModel {
        return sportViewModel
    }

    fun getTabViewModel(): DashboardViewModel {
        return tabViewModel
    }

    fun getLiveViewModel(): PromotionsViewModel {
        return liveViewModel
    }

    fun selectSport(sportId: Long) {
        // Reselecting the current sport does nothing. This is why onStart sets the id to -1 before
        // calling this method.
        if (sportId == getLiveViewModel().selectedSportId) return

        (binding.layoutProgress as ConstraintLayout).setVisibleOrGone(showLoading)
        getLiveViewModel().selectedSportId = sportId
        // The filter options are built from the id just stored above, so they match the sport
        // being loaded.
        getSportViewModel().buildFilterOptions(getLiveViewModel().selectedSportId)
        getLiveViewModel().loadSection(sportId, true)
        pagingHelper?.stickyHeader = null
        // The market header binds once (bindEventHeader): the new sport's list binds its own.
        eventHeader = null

        if (showLoading) {
            eventsAdapterRef?.get()?.submitList(listOf())
        }
        // The -2000 id skips refreshSportDetails and leaves the no-favourites layout's visibility
        // unchanged. Every other id hides that layout and refreshes the sport details.
        if (sportId == -2000L) {
            showFavoritesEmpty = false
            (binding.layoutProgress as ConstraintLayout).visibility = View.GONE
            getSportViewModel().loadTournaments(sportId)
            // The favourites are the stored live events the player starred (their delta is polled by loadPage).
            getSportViewModel().selectSport(sportId)
        } else {
            (binding.noFavoriteLayout as ConstraintLayout).visibility = View.GONE
            getSportViewModel().refreshSportDetails(sportId)
        }
        // Both branches end by reloading the tab page and enabling direct play for the new sport.
        // onStop disables direct play again with false.
        getTabViewModel().loadPage(sportId)
        getTabViewModel().updateDirectPlay(getLiveViewModel().selectedSportId, true)
        showLoading = false
    }

    /**
     * Routes adapter and header events to the matching view model or to navigation. Event types
     * not listed here are ignored.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is OnFavoriteLeagueClicked -> {
                bettingViewModel.setFavoriteLeague(event.value)
            }

            is OnChangeHeaderGame2 -> {
                // A header change with no index selects the first entry, index 0.
                getSportViewModel().selectSport(event.sportId, event.index ?: 0)
            }

            is EventOpenEvent -> {
                // If navigationController is null, nothing happens.
                navigationController?.showMatchDetails(event.eventId)
            }

            is AddRemoveSelection -> {
                JalveDorViewModel.loadTicket(eventViewModel, event.selectionId)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Binds the position header only when none is stored or when the filter has changed, so
     * repeated list updates keep the current header. selectSport nulls the stored header so the
     * next bind for the new sport takes effect.
     */
    fun bindEventHeader(eventHeader: EventHeaderUI?, filterChanged: Boolean) {
        if (this@LiveSportFragment.eventHeader == null || filterChanged) {
            this@LiveSportFragment.eventHeader = eventHeader
            val recyclerView = binding.recyclerViewPositions as RecyclerView
            (recyclerView.adapter as? GamePositionAdapter)?.submitList(eventHeader?.positions)
            eventHeader?.let { header -> (recyclerView.adapter as? GamePositionAdapter)?.header = header }
            (recyclerView.adapter as GamePositionAdapter?)?.updateSelectedName("${eventHeader?.selectedPosition?.name}${eventHeader?.selectedPosition?.selectionsName}")
        }
    }

    /**
     * Inflates the layout and looks up every required child by id. A missing view throws
     * NullPointerException naming its resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_live, container, false)
        val background = ViewBindings.findChildViewById<View>(root, R.id.background)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.background)}")
        val imageViewFilter = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view_filter)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_view_filter)}")
        // The icon, the star and the sort header are only checked for presence. They are not
        // passed to the binding.
        ViewBindings.findChildViewById<ImageView>(root, R.id.image_view_icon)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_view_icon)}")
        ViewBindings.findChildViewById<ImageView>(root, R.id.img_star)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.img_star)}")
        val progressLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_progress)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_progress)}")
        val favoritesLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.no_favorite_layout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.no_favorite_layout)}")
        val eventsRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view_events)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_view_events)}")
        val placeholderRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view_placeholders)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_view_placeholders)}")
        val positionRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view_positions)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_view_positions)}")
        val sportRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view_sport)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_view_sport)}")
        val tabFilter = ViewBindings.findChildViewById<SportTabFilter>(root, R.id.tab_filter)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tab_filter)}")
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.tab_header_sort)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tab_header_sort)}")
        val addToFavText = ViewBindings.findChildViewById<TextView>(root, R.id.text_add_match_to_favorites)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_add_match_to_favorites)}")
        val favoritesExplanationText = ViewBindings.findChildViewById<TextView>(root, R.id.text_favorites_explanation)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_favorites_explanation)}")
        val noFavoritesText = ViewBindings.findChildViewById<TextView>(root, R.id.text_no_favorites)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_no_favorites)}")
        val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.text_view_title)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_view_title)}")
        val viewBackground = ViewBindings.findChildViewById<View>(root, R.id.view_background)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_background)}")
        val viewBackgroundGradient = ViewBindings.findChildViewById<View>(root, R.id.view_background_gradient)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_background_gradient)}")
        val viewSeparator2 = ViewBindings.findChildViewById<View>(root, R.id.view_separator_2)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_separator_2)}")
        val viewSeparatorHeader = ViewBindings.findChildViewById<View>(root, R.id.view_separator_header)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_separator_header)}")
        // The arguments are positional and must follow the order of the binding constructor's
        // parameters.
        binding = RowCasinoTournamentBinding(root as ConstraintLayout, background, imageViewFilter, progressLayout, favoritesLayout, eventsRecycler, placeholderRecycler, positionRecycler, sportRecycler, tabFilter, addToFavText, favoritesExplanationText, noFavoritesText, titleText, viewBackground, viewBackgroundGradient, viewSeparator2, viewSeparatorHeader)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared promotions view model when the fragment itself is destroyed, not when
        // only its view is destroyed.
        getLiveViewModel().reset()
    }

    override fun onStart() {
        super.onStart()
        // After arguments were ignored in onViewCreated because a sport was already set, only the
        // tab page is reloaded.
        if (fromArguments) {
            getTabViewModel().loadPage(getLiveViewModel().selectedSportId)
        } else {
            if (getLiveViewModel().selectedSportId != -1L) {
                val sportId = getLiveViewModel().selectedSportId
                // Example: for a stored id of 7, the id is set to -1, then selectSport(7) passes
                // the same-id guard because 7 differs from -1, and the method stores 7 again while
                // running the full reload.
                getLiveViewModel().selectedSportId = -1L
                selectSport(sportId)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This timestamp lets the next onViewCreated measure how long the screen was away.
        getSportViewModel().lastUpdateTime = CommonUtils.currentTimeMillis()
        val tabViewModel = getTabViewModel()
        // The ticket report polling stops while the screen is not shown.
        tabViewModel.ticketReportJob?.cancel(null)
        // Nulling the job after cancelling it leaves no stale reference to a finished job.
        tabViewModel.ticketReportJob = null
        getTabViewModel().updateDirectPlay(getLiveViewModel().selectedSportId, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset runs before the selected id is read. The argument check below sees the state
        // as it is after the reset.
        getLiveViewModel().reset()
        this.arguments?.let {
            // An id that is already set wins over the SPORT_ID argument. Bundle.getLong returns 0
            // when the key is absent.
            if (getLiveViewModel().selectedSportId != -1L) {
                fromArguments = true
            } else {
                fromArguments = false
                getLiveViewModel().selectedSportId = it.getLong("SPORT_ID")
            }
        }
        binding.textNoFavorites.text = getLocalizedString(CommonR.string.no_favorites)
        binding.textFavoritesExplanation.text = getLocalizedString(CommonR.string.no_favorites_description)
        binding.textAddMatchToFavorites.text = getLocalizedString(CommonR.string.add_match_to_favorite)
        binding.textViewTitle.text = getLocalizedString(CommonR.string.live_betting_page)
        (binding.recyclerViewPositions as RecyclerView).apply {
            // A missing adapter or one bound to another sport is replaced
            if ((adapter as? GamePositionAdapter)?.eventId != getLiveViewModel().selectedSportId) {
                // The adapter is keyed by the current sport id, so the check above rebuilds it
                // when the sport changes.
                adapter = GamePositionAdapter(getLiveViewModel().selectedSportId)
                itemAnimator = null;
                (adapter as? GamePositionAdapter)?.onPositionClick = EventListCallback(this@LiveSportFragment, 10)
            }
        }
        (binding.tabFilter as SportTabFilter).let { sportTabFilter ->
            (binding.recyclerViewSport as RecyclerView).let { rcv ->
                rcv.itemAnimator = null
                // The filter adapter is reused across view recreations while its weak reference
                // still holds it.
                if (filterAdapterRef?.get() == null) {
                    filterAdapterRef = WeakReference(
                        SportAdapter(
                            getLiveViewModel().selectedSportId,
                            true,
                            true,
                            EventListCallback(this@LiveSportFragment, 0)
                        )
                    )
                }
                // This works whether the adapter was reused or just created.
                rcv.adapter = filterAdapterRef?.get()
                val btns = listOf(
                    getLocalizedString(CommonR.string.filter_time),
                    getLocalizedString(CommonR.string.filter_league)
                )
                // The callback receives the index of the tapped filter button, 0 for time and 1
                // for league, matching the order of btns.
                val onFilter = EventListCallback(this@LiveSportFragment, 4) as (Int) -> Unit

                sportTabFilter.populateButtons(btns, false, onFilter)
                // A stored value below 100 selects the time tab and anything else selects the
                // league tab. Example: the default 1 gives tab 0, and a stored 150 gives tab 1.
                sportTabFilter.setSelected(
                    if ((getSportViewModel().cityState.service.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1) < 100) 0 else 1
                )
            }

            val currentContext = context
            // These styling changes apply only when ThemeUtil.isNM returns true for the current
            // context. A detached fragment with a null context skips them.
            if (currentContext != null && ThemeUtil.isNM(currentContext)) {
                binding.background.setBackgroundResource(CommonR.drawable.live_page_header_gradient)
                (binding.recyclerViewSport as RecyclerView).setBackgroundColor(
                    requireContext().getColor(
                        CommonR.color.transparent
                    )
                )
            }

            (binding.recyclerViewPlaceholders as RecyclerView).let { placeholders ->
                (binding.recyclerViewEvents as RecyclerView).let { matches ->
                    matches.itemAnimator = null;
                    // The events adapter is rebuilt when its reference has been cleared or when
                    // the events list holds some other adapter type.
                    if (eventsAdapterRef?.get() == null || matches.adapter !is EventListAdapter) {
                        eventsAdapterRef = WeakReference(
                            EventListAdapter(
                                EventListCallback(
                                    this@LiveSportFragment,
                                    1
                                ), false
                            )
                        )
                    }
                    matches.adapter = eventsAdapterRef?.get()

                    placeholders.itemAnimator = null;
                    // The placeholder adapter is created once per RecyclerView, but the
                    // placeholder rows are resubmitted on every view creation.
                    if (placeholders.adapter == null) {
                        placeholders.adapter = EventListAdapter(NavigationMapper(12), false)
                    }
                    (placeholders.adapter as? EventListAdapter)?.submitList(
                        PlaceholderFactory.createPlaceholders(
                            13,
                            2
                        ) as List<EventUI>
                    )

                    // The sticky-header decoration is rebuilt for each new view. selectTab and
                    // selectSport clear its header through this field.
                    pagingHelper = StickyHeaderDecoration(
                        matches,
                        EventListCallback(this, 2),
                        EventListCallback(this, 3),
                        null
                    )
                    matches.addOnScrollListener(androidx.recyclerview.widget.e0_2(this, 2))
                }
            }

            (getSportViewModel().liveEventsBySportLiveData).postValue(Unit)

            // Initial data loading
            if (!getSportViewModel().isRefreshing) {
                // The isRefreshing flag is set before the launch so that a second view creation
                // during the load takes the delta branch instead of starting the full load again.
                eventsAdapterRef?.get()?.submitList(listOf())
                val viewModel = getSportViewModel()
                viewModel.isRefreshing = true
                // refreshEvents runs on the IO dispatcher, and its result is posted to
                // retryLiveData rather than being returned here.
                viewModel.viewModelScope.launch(Dispatchers.IO) { postResult(viewModel.sportFilterRepository.refreshEvents(), viewModel.retryLiveData) }
                if (getLiveViewModel().selectedSportId != -1L) {
                    getSportViewModel().loadSportEvents(getLiveViewModel().selectedSportId)
                } else {
                    // When no sport is chosen, 58 is stored as the selected id and loaded, so
                    // later calls see a real id instead of -1.
                    getLiveViewModel().selectedSportId = 58L
                    getSportViewModel().loadSportEvents(58L)
                }
            } else {
                val viewModel = getSportViewModel()
                val sportId = getLiveViewModel().selectedSportId
                // The time away is measured against the timestamp written in onStop. Example:
                // returning 12000 ms later gives 12000, which reaches the limit and fetches the
                // live events changed in that span. Returning 3000 ms later fetches nothing.
                val elapsed = Date().time - viewModel.lastUpdateTime
                // Refresh only when the last update is at least five seconds old
                if (elapsed >= 5000L) {
                    // The elapsed time travels with the sport id in the request, and the result is
                    // posted to updateLiveData, which the observer below handles.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { postResult(viewModel.logger.fetchLiveEventsBySport(GetLiveEventsBySportValue(sportId, elapsed)) as SessionBase, viewModel.updateLiveData) }
                }
            }

            //load tab data
            getTabViewModel().loadPage(getLiveViewModel().selectedSportId)

            // Posting Unit triggers the promotions request.
            getLiveViewModel().promotionRequest.postValue(Unit)

            // The filter options are rebuilt for whichever id is selected after the loading
            // branches above.
            getSportViewModel().buildFilterOptions(getLiveViewModel().selectedSportId)

            (binding.imageViewFilter as ImageView).setOnClickListener(ClickDispatcher(23, this, binding))
            // Each observer forwards results to an EventListCallback on this fragment, selected by
            // its number.
            observeState(
                getSportViewModel().filteredEventsLiveData,
                EventListCallback(this, 5)
            )
            // This observer also passes a loading handler, unlike the others.
            observeState(
                getSportViewModel().updateLiveData,
                EventListCallback(this, 6),
                onLoading = StreetCallback(this, 10)
            )
            observeState(
                getLiveViewModel().obreVoState,
                EventListCallback(this, 7)
            )
            observeState(
                getSportViewModel().matchStatusLiveData,
                EventListCallback(this, 8)
            )
            // Here ClearEventsQuery(7) is passed as the second argument, ahead of the fragment
            // callback.
            observeState(
                bettingViewModel.loadingState,
                ClearEventsQuery(7),
                EventListCallback(this, 9)
            )
        }
    }
}
