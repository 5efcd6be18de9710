/*
 * Drives a screen that lists sport events for early payout. It builds the screen's binding by
 * hand, checking each required child view. It also wires fragment-scoped view models to three
 * recyclers: a sport selector, an events list whose adapter depends on sportViewModel.pageIndex
 * (0, 1 or 2), and a positions list. sportViewModel is the shared state: lastUpdateTime carries
 * the current sport id, and hasMore, selectedFilter and timeFilterToggle steer each start.
 * onViewCreated must run before onStart's refreshEvents, because page 0 needs scrollDecoration
 * set. onEvent turns each screen event into a view-model call or a navigation.
 */
package app.sport.earlypayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0_2
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter

import app.braratro.EventNextPage as CollapseAllClicked
import app.braratro.EventOpenEvent as EventClicked
import app.braratro.LeagueExpandEvent as ExpandAllClicked
import app.braratro.OnFavoriteLeagueClicked as FavoriteLeagueToggled
import app.braratro.OnChangeHeaderGame2 as HeaderIndexSelected
import app.braratro.OnOpenOutrightLeague as LeagueAllClicked
import app.braratro.LeagueOpenEvent as LeagueClicked
import app.braratro.ThreeLevelInitEvent as RegionCollapsed
import app.braratro.RegionExpandEvent as RegionExpanded
import app.braratro.RegionOpenEvent as RegionSelected
import app.braratro.SportAdapter
import app.braratro.UiEvent as SportScreenEvent
import app.braratro.AddRemoveSelection as TicketClicked

import com.google.android.gms.internal.measurement.n4_2

import app.eventheader.StickyHeaderDecoration
import app.core.delegates.observeLiveDataWithCallback
import app.util.common.currentTimeMillis
import app.events.list.CompetitionListAdapter as SportEventsListAdapter
import app.eventlist.EventListAdapter
import app.eventlist.GamePositionAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.viewmodel.JalveDorViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.EventListViewModel
import app.viewmodel.GameListViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.PromotionsViewModel
import app.format.NameResolver
import app.ui.binding.BankAccountRowBinding
import app.ui.util.PlaceholderFactory
import app.ui.util.setVisibleOrGone
import app.sync2.EarlyPayoutCache

import java.lang.ref.WeakReference

/**
 * binding is lateinit and only assigned in onCreateView, so onViewCreated, onStart, setSportHeader
 * and refreshEvents all rely on onCreateView having returned normally.
 */
class EarlyPayoutFragment : InjectableFragment() {

    lateinit var binding: BankAccountRowBinding
    /**
     * Adapters are held only through WeakReference; onViewCreated builds a fresh adapter whenever
     * get() returns null, so callers must tolerate a null adapter here.
     */
    var sportsAdapterRef: WeakReference<EventListAdapter>? = null
    private var eventsAdapterRef: WeakReference<SportAdapter>? = null
    var positionsAdapterRef: WeakReference<SportEventsListAdapter>? = null

    /**
     * The viewModels delegate scopes every view model below to this fragment, so their state
     * outlives the view between onDestroyView and a new onCreateView.
     */
    val sportViewModel by viewModels<PromotionsViewModel>()
    val positionsViewModel by viewModels<EventListViewModel>()
    private val detailViewModel by viewModels<LiveEventsViewModel>()
    val eventsViewModel by viewModels<GameListViewModel>()
    private val oddsViewModel by viewModels<DashboardViewModel>()
    val timeViewModel by viewModels<LeagueViewModel>()
    private val resultsViewModel by viewModels<MenuViewModel>()
    private val favouritesViewModel by viewModels<JalveDorViewModel>()

    /**
     * Set in onViewCreated when arguments exist but the view model already holds a sport id; while
     * it stays false, each onStart resets selectedFilter to "ALL".
     */
    private var hasPresetSport = false
    /**
     * Assigned only in the page 0 branch of onViewCreated; refreshEvents on page 0 writes to it,
     * and pages 1 and 2 read it inside a try.
     */
    private lateinit var scrollDecoration: StickyHeaderDecoration

    /**
     * Built once per fragment instance, so the same object added on page 0 can later be removed on
     * pages 1 and 2.
     */
    private val scrollListener = e0_2(SportEventsCallback(this, 10), 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned view
        // itself.
        val rootView = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_early_payout, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var missingId = co.codemind.meridianbet.pe.R.id.group_header
        // The do-while(false) gives each failed lookup a break to the throw below, with missingId
        // still naming that view. For example, without recycler_view_positions the loop stops
        // there and the message names that id. group_header and image_view_header are only checked
        // for presence and are not kept.
        do {
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.image_view_header
            ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.image_view_yellow_line_1
            val yellowLine1 = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.image_view_yellow_line_2
            val yellowLine2 = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.image_view_yellow_line_3
            val yellowLine3 = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.recycler_view_events
            val eventsRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.recycler_view_positions
            val positionsRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.recycler_view_sport
            val sportRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.sport_tab_filter
            val sportTabFilter = ViewBindings.findChildViewById<SportTabFilter>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.sport_time_filter
            val sportTimeFilter = ViewBindings.findChildViewById<SportTimeFilter>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.top_view
            val topView = ViewBindings.findChildViewById<View>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.tv_desc_1
            val tvDesc1 = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.tv_desc_2
            val tvDesc2 = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.view_separator_2
            val viewSeparator2 = ViewBindings.findChildViewById<View>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.view_separator_3
            val viewSeparator3 = ViewBindings.findChildViewById<View>(rootView, missingId) ?: break
            missingId = co.codemind.meridianbet.pe.R.id.view_separator_4
            val viewSeparator4 = ViewBindings.findChildViewById<View>(rootView, missingId) ?: break
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val layout = rootView as ConstraintLayout
            // The arguments follow the constructor's positional order, so a reordering here would
            // silently swap views of the same type.
            binding = BankAccountRowBinding(
                layout,
                yellowLine1, yellowLine2, yellowLine3, eventsRecycler, positionsRecycler,
                sportRecycler, sportTabFilter, sportTimeFilter, topView, tvDesc1,
                tvDesc2, tvTitle, viewSeparator2, viewSeparator3, viewSeparator4
            )
            return layout
        } while (false)
        // getResourceName returns the full "package:type/entry" name, which is clearer in the
        // crash message than the raw integer.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // On destroy, the section and sport events are loaded again for the sport id stored in
        // lastUpdateTime, with false passed to loadSection.
        sportViewModel.loadSection(sportViewModel.lastUpdateTime, false)
        detailViewModel.loadSportEvents(sportViewModel.lastUpdateTime)
        // Writing -1 here makes onStart's first check skip its time comparison until the value is
        // set again.
        n4_2.f = -1L
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view is gone here, so sportViewModel is reset while the fragment itself may
        // still come back.
        sportViewModel.reset()
    }

    override fun onStart() {
        super.onStart()

        // The limit is 1000 * 60 * 5 = 300000 ms. If the stored value is 1000000 and now is
        // 1400000, the difference of 400000 exceeds it: hasMore is cleared, so the branch below
        // calls selectSport, and -1 is written so the check fires once.
        if (n4_2.f != -1L && currentTimeMillis() - n4_2.f > 1000 * 60 * 5) {
            sportViewModel.hasMore = false
            n4_2.f = -1L
        }

        // Without a preset sport, every start goes back to the "ALL" filter.
        if (!hasPresetSport) {
            sportViewModel.selectedFilter = "ALL"
        }
        binding.sportTabFilter.visibility = View.GONE
        sportViewModel.canLoadMore = false
        // Headers are requested before the events load below.
        positionsViewModel.loadHeaders()

        if (!sportViewModel.hasMore) {
            // When no sport id is stored yet (-1), the fixed id 58 is selected.
            val sportId = if (sportViewModel.lastUpdateTime == -1L) 58L else sportViewModel.lastUpdateTime
            selectSport(sportId)
        } else {
            // A start with hasMore true keeps the sport and only reloads events, passing false so
            // loadEvents is not forced to reset.
            refreshEvents(false)
        }
        // Set after the branch, so a later start within the time limit takes the refresh path
        // instead of selecting again.
        sportViewModel.hasMore = true

        // postValue(Unit) only nudges observers of these two LiveData; the value itself carries
        // nothing.
        timeViewModel.favoriteTrigger.postValue(Unit)
        resultsViewModel.reportRequestLiveData.postValue(Unit)
    }

    override fun onStop() {
        super.onStop()
        // The counterpart of selectSport: updateDirectPlay gets false here and true there, for the
        // same sport id.
        oddsViewModel.restartPollingWithDelay()
        GlobalScope.launch { }
        oddsViewModel.updateDirectPlay(sportViewModel.lastUpdateTime, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // On a fresh entry (hasMore false), detailViewModel is reset before any observer is
        // registered.
        if (!sportViewModel.hasMore) {
            detailViewModel.reset()
        }

        // An id already held by the view model wins over the argument. Bundle.getLong returns 0
        // when SPORT_ID is missing.
        arguments?.let {
            if (sportViewModel.lastUpdateTime != -1L) {
                hasPresetSport = true
            } else {
                sportViewModel.lastUpdateTime = it.getLong(SPORT_ID)
            }
        }

        // SportEventsCallback is built with this fragment and a number. Across this method and the
        // scroll listener, each of 0 to 16 is used exactly once, for observers, adapters, the
        // decoration, the position click and the time filter.
        observeLiveDataWithCallback(sportViewModel.loadingLiveData, {}, SportEventsCallback(this, 12))
        observeLiveDataWithCallback(positionsViewModel.headerLiveData, SportEventsCallback(this, 13))
        observeLiveDataWithCallback(positionsViewModel.eventsLiveData, SportEventsCallback(this, 14))
        observeLiveDataWithCallback(eventsViewModel.errorLiveData, SportEventsCallback(this, 15))
        observeLiveDataWithCallback(sportViewModel.errorLiveData, SportEventsCallback(this, 16))
        observeLiveDataWithCallback(eventsViewModel.favoritesLiveData, SportEventsCallback(this, 0))
        observeLiveDataWithCallback(resultsViewModel.ticketSource, SportEventsCallback(this, 1))
        observeLiveDataWithCallback(timeViewModel.leaguesState, {}, SportEventsCallback(this, 2))
        observeLiveDataWithCallback(timeViewModel.leagueGames, SportEventsCallback(this, 11))

        // The receiver here is sportRecycler. The inner with blocks switch to other recyclers, so
        // the bare itemAnimator and adapter near the end of this block apply to sportRecycler.
        with(binding.sportRecycler) {

            // pageIndex chooses which adapter eventsRecycler shows: EventListAdapter for 0,
            // SportEventsListAdapter for 1 and 2.
            when (sportViewModel.pageIndex) {
                0 -> {
                    with(binding.eventsRecycler) {
                        itemAnimator = null
                        // A new adapter is made when the weak reference is cleared, or when the
                        // recycler holds another adapter type, such as after leaving page 1 or 2.
                        if (sportsAdapterRef?.get() == null || adapter !is EventListAdapter) {
                            sportsAdapterRef =
                                WeakReference(EventListAdapter(SportEventsCallback(this@EarlyPayoutFragment, 6), false))
                        }
                        itemAnimator = null
                        adapter = sportsAdapterRef?.get()
                        // A new decoration is built on every page 0 view creation; it is stored so
                        // refreshEvents and the other pages can reach it.
                        with(StickyHeaderDecoration(this, SportEventsCallback(this@EarlyPayoutFragment, 7),
                            SportEventsCallback(this@EarlyPayoutFragment, 8))) {
                            scrollDecoration = this
                        }
                        addOnScrollListener(scrollListener)
                    }
                }
                1 -> {
                    with(binding.eventsRecycler) {
                        // scrollDecoration is lateinit, so reading it before page 0 ever ran
                        // throws; the empty catch swallows that and lets the adapter switch go on.
                        try {
                            removeOnScrollListener(scrollListener)
                            removeItemDecoration(scrollDecoration)
                        } catch (_: Exception) {
                        }
                        // Page 1 reuses the weakly held adapter with callback 5 whenever it is
                        // still alive.
                        if (positionsAdapterRef?.get() == null) {
                            positionsAdapterRef =
                                WeakReference(SportEventsListAdapter(SportEventsCallback(this@EarlyPayoutFragment, 5), null))
                        }
                        adapter = positionsAdapterRef?.get()
                        itemAnimator = null
                    }
                }
                2 -> {
                    with(binding.eventsRecycler) {
                        try {
                            removeOnScrollListener(scrollListener)
                            removeItemDecoration(scrollDecoration)
                        } catch (_: Exception) {
                        }
                        // Only the type is checked, so a SportEventsListAdapter already in place
                        // is kept, even one created for page 1 with callback 5.
                        if (adapter == null || adapter !is SportEventsListAdapter) {
                            adapter = SportEventsListAdapter(SportEventsCallback(this@EarlyPayoutFragment, 4), null)
                        }
                        itemAnimator = null
                    }
                }
            }

            with(binding.positionsRecycler) {
                // The positions adapter is tied to one id. If it was built for sport 58 and
                // lastUpdateTime is now 12, a new adapter and click callback replace it.
                if (adapter == null || adapter !is GamePositionAdapter || (adapter as GamePositionAdapter).eventId != sportViewModel.lastUpdateTime) {
                    adapter = GamePositionAdapter(sportViewModel.lastUpdateTime)
                    itemAnimator = null
                    (adapter as? GamePositionAdapter)?.onPositionClick =
                        SportEventsCallback(this@EarlyPayoutFragment, 3)
                }
            }

            // The time filter is shown only on page 0.
            binding.sportTimeFilter.setVisibleOrGone(sportViewModel.pageIndex == 0)

            itemAnimator = null
            if (eventsAdapterRef?.get() == null)
                eventsAdapterRef =
                    WeakReference(SportAdapter(sportViewModel.lastUpdateTime, false, false) { sport ->
                        setSportHeader(sport as SportUI)
                        selectSport(sport.id)
                    })
            adapter = eventsAdapterRef?.get()

            // On a fresh entry, the filter view shows "ALL" and no toggle, while the saved values
            // are used only when hasMore is true.
            val selectedFilter = if (sportViewModel.hasMore) {
                sportViewModel.selectedFilter
            } else {
                "ALL"
            }
            val timeFilterToggle = if (sportViewModel.hasMore) {
                sportViewModel.timeFilterToggle
            } else {
                null
            }
            binding.sportTimeFilter.bind(
                selectedFilter,
                timeFilterToggle,
                SportEventsCallback(this@EarlyPayoutFragment, 9)
            )

            // All three yellow lines start hidden on each view creation.
            binding.yellowLine1.visibility = View.INVISIBLE
            binding.yellowLine2.visibility = View.INVISIBLE
            binding.yellowLine3.visibility = View.INVISIBLE
        }
    }

    /**
     * Texts come from alias keys built from the sport id; for id 58 the keys are "ep_sport_58" and
     * "ep_home_sport_id_58".
     */
    fun setSportHeader(sportUI: SportUI) {
        with(binding) {
            tvTitle.text = NameResolver.resolveAlias("ep_sport_${sportUI.id}")
            tvDesc1.text = NameResolver.resolveAlias("ep_home_sport_id_${sportUI.id}")
            tvDesc2.text = getLocalizedString(R.string.ep_home_sport_desc)
        }
    }

    /**
     * The order matters. The cache is marked active and emptied, and the id is stored first,
     * because loadSection, refreshEvents and updateDirectPlay all read or take the new id.
     */
    fun selectSport(sportId: Long) {
        EarlyPayoutCache.active = true
        EarlyPayoutCache.events = ArrayList()
        sportViewModel.lastUpdateTime = sportId
        // The events list gets PlaceholderFactory items right away, before any load result
        // arrives.
        sportsAdapterRef?.get()?.submitList(PlaceholderFactory.createPlaceholders(12, 2) as List<EventUI>)
        sportViewModel.loadSection(sportId, false)
        // isFirstLoad is set before refreshEvents, which passes it to reloadGames on page 1.
        sportViewModel.isFirstLoad = true
        sportViewModel.isAutoRefresh = true
        refreshEvents(true)
        oddsViewModel.updateDirectPlay(sportViewModel.lastUpdateTime, true)
    }

    fun refreshEvents(firstLoad: Boolean) {
        when (sportViewModel.pageIndex) {
            0 -> {
                // Page 0 needs scrollDecoration already assigned, so this path must not run before
                // onViewCreated's page 0 branch.
                scrollDecoration.stickyHeader = null
                sportViewModel.canLoadMore = false
                positionsViewModel.buildEventList(sportViewModel.timeFilterToggle)
                // The reset flag is true when hasMore is false or firstLoad is true. selectSport
                // always passes true, while onStart's refresh path passes false and, with hasMore
                // true, gets false.
                positionsViewModel.loadEvents(
                    sportViewModel.lastUpdateTime,
                    !sportViewModel.hasMore || firstLoad,
                    sportViewModel.timeFilterToggle,
                    sportViewModel.selectedFilter
                )
            }
            1 -> {
                eventsViewModel.reloadGames(
                    sportViewModel.lastUpdateTime,
                    eventsViewModel.favoriteGameIds,
                    sportViewModel.isFirstLoad
                )
            }
            2 -> {
                (binding.eventsRecycler.adapter as? SportEventsListAdapter)?.submitList(emptyList())
                sportViewModel.selectItem(sportViewModel.lastUpdateTime)
            }
        }
    }

    /**
     * Event types are matched by their aliases, and any type not listed is ignored. Navigation
     * calls do nothing when navigationController is null.
     */
    fun onEvent(event: SportScreenEvent) {
        when (event) {
            is HeaderIndexSelected -> positionsViewModel.fetchHeaders(
                event.index ?: 0,
                sportViewModel.timeFilterToggle,
            )
            is EventClicked -> navigationController?.showMatchDetails(event.eventId)
            is RegionExpanded -> {
                // The same region event means addFavorite on page 1 and handleRegionClick on other
                // pages.
                if (sportViewModel.pageIndex == 1) {
                    eventsViewModel.addFavorite(event.regionId, sportViewModel.lastUpdateTime)
                } else {
                    eventsViewModel.handleRegionClick(event.regionId, sportViewModel.lastUpdateTime)
                }
            }
            is ExpandAllClicked -> {
                // On page 2 the expand event toggles toggleObreVo; on pages 0 and 1 it toggles the
                // favorite filter instead.
                if (sportViewModel.pageIndex == 2) {
                    eventsViewModel.toggleObreVo(sportViewModel.lastUpdateTime)
                } else {
                    eventsViewModel.toggleFavoriteFilter(sportViewModel.lastUpdateTime)
                }
            }
            is CollapseAllClicked -> {
                // On page 2 the collapse event toggles the provider filter; on pages 0 and 1 it
                // toggles the jackpot filter instead.
                if (sportViewModel.pageIndex == 2) {
                    eventsViewModel.toggleProviderFilter(sportViewModel.lastUpdateTime)
                } else {
                    eventsViewModel.toggleJackpotFilter(sportViewModel.lastUpdateTime)
                }
            }
            is LeagueAllClicked -> navigationController?.showLeague(
                event.leagueId,
                event.regionId,
                sportViewModel.lastUpdateTime,
                true
            )
            is RegionSelected -> {
                // The outright flag comes from the event itself, not from the page, unlike the two
                // league events that pass true or false.
                navigationController?.showRegion(event.regionId, sportViewModel.lastUpdateTime, event.isOutright)
            }
            is LeagueClicked -> navigationController?.showLeague(
                event.leagueId,
                event.regionId,
                sportViewModel.lastUpdateTime,
                false
            )
            is RegionCollapsed -> {
                // On page 1 the region id is stored in favoriteGameIds (the list its reloads and
                // addFavorite use), on other pages in providerGameIds.
                if (sportViewModel.pageIndex == 1) {
                    eventsViewModel.favoriteGameIds.add(event.regionId)
                } else {
                    eventsViewModel.providerGameIds.add(event.regionId)
                }
            }
            is TicketClicked -> {
                // The selection id from the event goes straight to favouritesViewModel.loadTicket.
                favouritesViewModel.loadTicket(event.selectionId)
            }
            is FavoriteLeagueToggled -> timeViewModel.setFavoriteLeague(event.value)
            else -> {}
        }
    }

    companion object {
        /**
         * This is the argument key read in onViewCreated, only when the view model holds no sport
         * id (-1).
         */
        const val SPORT_ID = "SPORT_ID"
    }
}
