/*
 * Shows one league in three tabs that share one events RecyclerView: tab 0 lists matches with
 * sticky time headers, tab 1 uses BraraTroAdapter and tab 2 uses SelectionAdapter. The league,
 * region and sport ids come from the arguments, and filterViewModel.pageIndex holds the current
 * tab. Most list observers check pageIndex before passing data to updateList. setTab stores the
 * tab, sets up the matching adapter and calls loadData, whose requests come back through the
 * observers. Events from every adapter go to onAction, which loads tickets, sets favourites or
 * navigates.
 */
package app.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0_2
import app.braratro.AddRemoveSelection
import app.braratro.BraraTroAdapter
import app.braratro.EventOpenEvent
import app.braratro.OnChangeHeaderGame2
import app.braratro.OnFavoriteLeagueClicked
import app.braratro.RegionOpenEvent
import app.braratro.SportAdapter
import app.braratro.UiEvent
import app.betting.actions.SelectionAdapter
import app.core.delegates.observeLiveData
import app.eventheader.StickyHeaderDecoration
import app.eventlist.GamePositionAdapter
import app.eventlist.EventListAdapter
import app.ui.binding.FragmentNewLeagueSportBinding
import app.ui.binding.QuestionnaireQuestion2Binding
import app.ui.util.setVisibleOrGone
import app.viewmodel.JalveDorViewModel as KenoTicketViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.LeaguesViewModel as ProfileViewModel
import app.viewmodel.PromotionsViewModel
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import java.lang.ref.WeakReference
import java.util.Date

class LeagueSportFragment : InjectedFragment() {

    lateinit var binding: FragmentNewLeagueSportBinding
    /**
     * Held weakly and rebuilt in onViewCreated whenever the reference has been cleared; both the
     * leagues and the sports LiveData submit to it through this reference.
     */
    var adapterRef: WeakReference<SportAdapter>? = null
    /**
     * Read from IS_OUTRIGHT; on a first creation, true makes the fragment open on tab 2.
     */
    var isOutright = false

    /**
     * Only assigned in setupDefaultList, and onViewCreated calls that before anything else reads
     * it; the other setup methods remove it, and loadData clears its stickyHeader on tab 0.
     */
    lateinit var itemDecoration: StickyHeaderDecoration

    val filterViewModel by viewModels<PromotionsViewModel>()
    val leagueViewModel by viewModels<LeagueViewModel>()
    val outrightViewModel by viewModels<LiveEventsViewModel>()
    val gamesViewModel by viewModels<KenoTicketViewModel>()
    val outrightGamesViewModel by viewModels<ProfileViewModel>()
    val outrightGamesListViewModel by viewModels<LeagueViewModel>()

    /**
     * Bundle.getLong returns 0 for a missing key, so once arguments exist an absent id becomes 0,
     * not -1.
     */
    var leagueId: Long = -1L
    @JvmField var regionId: Long = -1L
    @JvmField var sportId: Long = -1L

    /**
     * Updated from leagueViewModel.loadingState and passed to loadLeagueEvents whenever
     * leaguesState emits on tab 0.
     */
    var isFirstLoad = true
    @JvmField val pendingText: String = ""
    /**
     * Starts at -1, so the first scroll that finds a visible item invalidates the decorations.
     */
    var lastPosition: Int = -1
    /**
     * Stays true for the life of the fragment instance, so a recreated view keeps the stored tab.
     */
    private var tabInitialised = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewLeagueSportBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            leagueId = it.getLong("LEAGUE_ID")
            regionId = it.getLong("REGION_ID")
            sportId = it.getLong("SPORT_ID")
            isOutright = it.getBoolean("IS_OUTRIGHT")
        }

        // The index is set only on the first creation, so a tab the user picked before the view was
        // recreated is kept; outright leagues open on tab 2.
        if (filterViewModel.pageIndex == 0 && !tabInitialised && savedInstanceState == null) {
            filterViewModel.pageIndex = if (isOutright) 2 else 0
        }
        tabInitialised = true

        // lastUpdateTime carries the sport id, which SportAdapter and GamePositionAdapter receive
        // as their id.
        filterViewModel.lastUpdateTime = sportId
        binding.widgetTabFilter.setupTabs(filterViewModel.pageIndex) { type ->
            setTab(type)
        }
            
        binding.recyclerViewSport.itemAnimator = null
            
        if (adapterRef?.get() == null) {
             adapterRef = WeakReference(SportAdapter(filterViewModel.lastUpdateTime, false, false, ::onAction))
        }
        binding.recyclerViewSport.adapter = adapterRef?.get()

        // Runs before the tab switch so itemDecoration is initialised before the other setup
        // methods remove it or loadData uses it.
        setupDefaultList()
        when (filterViewModel.pageIndex) {
            0 -> {
                setupDefaultList()
            }
            1 -> {
                setupEventsList()
            }
            2 -> {
                setupPositionsList()
            }
        }
        // Repeats the setup for the current tab and calls loadData, which sends the first request
        // for that tab.
        setTab(filterViewModel.pageIndex)
        
        // A new GamePositionAdapter is built only when the positions list has none or its eventId
        // differs from the current sport id; its click handler does nothing.
        if (binding.recyclerViewPositions.adapter == null || (binding.recyclerViewPositions.adapter as? GamePositionAdapter)?.eventId != filterViewModel.lastUpdateTime) {
             binding.recyclerViewPositions.adapter = GamePositionAdapter(filterViewModel.lastUpdateTime)
                binding.recyclerViewPositions.itemAnimator = null
                (binding.recyclerViewPositions.adapter as? GamePositionAdapter)?.onPositionClick = { _ ->
                }
        }

        observeLiveData(
            outrightViewModel.eventsLiveData,
            { if (filterViewModel.pageIndex == 1) updateList(it) }
        )

        // Each virtualGameState emission reloads whichever tab is current.
        observeLiveData(
            gamesViewModel.virtualGameState,
            { loadData() }
        )

        // No tab check here, so a kenoResultState emission replaces the events list on any tab.
        observeLiveData(
            gamesViewModel.kenoResultState,
            ::updateList
        )
        

        // drawData and kenoData changes only redraw the events adapter without submitting new
        // items.
        observeLiveData(
            gamesViewModel.drawData,
            { binding.recyclerViewEvents.adapter?.notifyDataSetChanged() }
        )

        observeLiveData(
            gamesViewModel.kenoData,
            { binding.recyclerViewEvents.adapter?.notifyDataSetChanged() },
            { }
        )

        // The leagues and the sports streams both submit to the sport adapter, so the last one to
        // emit decides its contents.
        observeLiveData(
            outrightViewModel.leaguesLiveData,
            { adapterRef?.get()?.submitList(it as List<Any?>?) }
        )

        observeLiveData(
            outrightViewModel.sportsLiveData,
            { adapterRef?.get()?.submitList(it as List<Any?>?) }
        )

        observeLiveData(
            outrightGamesListViewModel.searchResult,
            { if (filterViewModel.pageIndex == 2) updateList(it) }
        )

        // On tab 0 each leaguesState emission asks outrightGamesViewModel for league events with
        // the current isFirstLoad; the error callback goes to onAction.
        observeLiveData(
            leagueViewModel.leaguesState,
            { if (filterViewModel.pageIndex == 0) outrightGamesViewModel.loadLeagueEvents(sportId, regionId, leagueId, isFirstLoad) },
            {
                onAction(it)
            }
        )
        
        observeLiveData(
            filterViewModel.categoryLiveData,
            {
                // The pair carries the list and a sport id; lists for any other sport are dropped.
                if (it.second == sportId) (binding.recyclerViewPositions.adapter as? GamePositionAdapter)?.submitList(it.first)
            }
        )

        observeLiveData(
            leagueViewModel.favoriteLeagues,
            { adapterRef?.get()?.notifyDataSetChanged() },
            ::onAction
        )
        // A loading value that is not a Boolean makes this cast throw a ClassCastException.
        observeLiveData(
            leagueViewModel.loadingState,
            { isFirstLoad = it as Boolean },
            ::onAction
        )

        observeLiveData(
            outrightGamesViewModel.secondResult,
            { if (filterViewModel.pageIndex == 0) updateList(it) }
        )

        // The first requests are posted only after every observer is registered; postValue
        // delivers them later on the main thread.
        filterViewModel.categoryRequest.postValue(Unit)
        gamesViewModel.drawRequest.postValue(Unit)
        leagueViewModel.loadLeagueGames(sportId, regionId, leagueId, true)
        leagueViewModel.leagueTrigger.postValue(GetLeagueValue(leagueId, regionId, sportId))

        gamesViewModel.ticketSearchRequest.postValue(Unit)
        binding.imageViewBackToRegion.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Tapping the league name returns to tab 0 and reloads it through setTab.
        binding.textViewLeagueName.setOnClickListener {
            setVisibleOrGone(binding.recyclerViewPositions, false)
            filterViewModel.pageIndex = 0
            setupDefaultList()
            setTab(filterViewModel.pageIndex)
        }
    }

    /**
     * pageIndex is stored before the setup and the load, so the observers already check against
     * the new tab; a value other than 0 to 2 gets no setup, and loadData does nothing for it.
     */
    fun setTab(tab: Int) {
        setVisibleOrGone(binding.recyclerViewPositions, tab == 0)
        filterViewModel.pageIndex = tab
        when(filterViewModel.pageIndex) {
            0 -> {
                setupDefaultList()
            }
            1 -> {
                setupEventsList()
            }
            2 -> {
                setupPositionsList()
            }
        }
        loadData()
    }

    fun setupEventsList() {
        val recycler = binding.recyclerViewEvents
        
        // Taking off the sticky-header listener and decoration keeps tab 0 headers off this tab's
        // rows; the empty catch swallows any failure, such as an uninitialised itemDecoration.
        try {
            recycler.removeOnScrollListener(scrollListener)
            recycler.removeItemDecoration(itemDecoration)
        } catch (e: Exception) {
        }
        
        // An adapter that already has this type is kept, so switching back keeps its items.
        if (recycler.adapter == null || recycler.adapter !is BraraTroAdapter) {
             recycler.adapter = BraraTroAdapter(this::onAction)
             recycler.itemAnimator = null
        }
    }

    fun setupDefaultList() {
        val recycler = binding.recyclerViewEvents
        
        recycler.itemAnimator = null

        if (recycler.adapter == null || recycler.adapter !is EventListAdapter) {
             recycler.adapter = EventListAdapter(this::onAction)
        }

        // The first callback builds a header view only for Long keys other than -1, formatting
        // them as epoch milliseconds with TIME_FORMAT; the second allows a header only for indexes
        // above -1 and only while EventListAdapter is the adapter.
        itemDecoration = StickyHeaderDecoration(
            recycler, { idx ->
                if (idx !is Long || idx == -1L) return@StickyHeaderDecoration null
                val bind =
                    QuestionnaireQuestion2Binding.inflate(layoutInflater, recycler, false)

                bind.textView32.text = EventListAdapter.TIME_FORMAT.format(Date(idx))
                bind
            }, { idx ->
                (idx as Int) > -1 && recycler.adapter is EventListAdapter
            })

        recycler.addOnScrollListener(scrollListener)
    }

    /**
     * Decorations are invalidated only when the first visible position changes: scrolling inside
     * item 5 redraws nothing, and reaching item 6 redraws once, so the sticky header follows the
     * top row.
     */
    val scrollListener = e0_2({ recyclerView: RecyclerView ->
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            if (lastPosition != firstVisiblePosition) {
                lastPosition = firstVisiblePosition
                recyclerView.invalidateItemDecorations()
            }
        }
    }, 1)

    fun setupPositionsList() {
         val recycler = binding.recyclerViewEvents
        
         try {
            recycler.removeOnScrollListener(scrollListener)
            recycler.removeItemDecoration(itemDecoration)
        } catch (e: Exception) { }

        if (recycler.adapter == null || recycler.adapter !is SelectionAdapter) {
             // Night mode is read once, when this adapter is created.
             val isNight: Boolean = ThemeUtil.isNM(requireContext())
             recycler.adapter = SelectionAdapter(isNight, false, ::onAction)
             recycler.itemAnimator = null
        }
    }



    fun loadData() {
        when (filterViewModel.pageIndex) {
            0 -> {
                // Tab 0 clears the current sticky header before its games reload.
                itemDecoration.stickyHeader = null
                leagueViewModel.loadLeagueGames(sportId, regionId, leagueId, true)
            }
            1 -> {
                 outrightViewModel.reloadEvents(leagueId, regionId)
            }
            2 -> {
                leagueViewModel.loadOutrightEvents(sportId, regionId, leagueId)
                outrightGamesListViewModel.gamesByOutrightTrigger.postValue(GetGamesByOutrightValue(sportId, regionId, leagueId))
            }
        }
    }

    /**
     * Any action type not listed here is ignored. Both AddRemoveSelection classes load the ticket
     * the same way, a null header index becomes 0, and navigation happens only when
     * navigationController is not null.
     */
    fun onAction(action: Any?) {
        if (action is AddRemoveSelection) {
            gamesViewModel.loadTicket(action.selectionId)
        }
        else if (action is OnChangeHeaderGame2) {
            outrightViewModel.loadEvents(action.sportId, action.index ?: 0)
        }
        else if (action is EventOpenEvent) {
            navigationController?.showMatchDetails(action.eventId)
        }
        else if (action is RegionOpenEvent) {
            navigationController?.showRegion(action.regionId, sportId, false)
        }
        else if (action is app.betting.actions.AddRemoveSelection) {
            gamesViewModel.loadTicket(action.selectionId)
        }
        else if (action is OnFavoriteLeagueClicked) {
            leagueViewModel.setFavoriteLeague(action.value)
        }
    }

    /**
     * Empty or null lists hide the events list; the list goes to the current tab's adapter (each
     * source is taken on its own tab only: 0 matches, 1 bet boosts, 2 outrights).
     */
    fun updateList(items: Any?) {
        // A non-list argument makes this cast throw. When the events adapter is not a ListAdapter,
        // only the visibility changes.
        val list = items as List<Any?>?
        setVisibleOrGone(binding.recyclerViewEvents, !list.isNullOrEmpty())
        @Suppress("UNCHECKED_CAST")
        val adapter = binding.recyclerViewEvents.adapter as? ListAdapter<Any?, *>
        adapter?.submitList(list)
    }

}
