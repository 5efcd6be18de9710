package app.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account2.AppUseCases
import app.arena.streams.ArenaStreamRepository
import be.evvaria.meridianbet.core.modelui.LiveSportFilterIds
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import app.event.DashboardRepository
import app.express.RequestHandler
import app.express.TicketHolder
import flags.AppFlags
import app.flow.FlowCoordinator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import loading.SetLoadingCoroutine
import app.result.StateHandler
import app.result.SuccessState
import app.result.SessionBase
import app.casino.repository2.EventDataSource
import app.casino.repository2.SportsServiceHolder
import app.lordenia.StreamingRepository
import app.ticket.UseCaseHandler

/**
 * Holds the live-events screen state; each query input below feeds a switchMap whose
 * LiveEventsMapper kind selects the loading block for that input.
 */
class LiveEventsViewModel(
    val sportsRepository: SportsServiceHolder,
    val leaguesRepository: SportsServiceHolder,
    val eventsRepository: SportsServiceHolder,
    val oddsRepository: SportsServiceHolder,
    val favoritesRepository: SportsServiceHolder,
    val geoRepository: SportsServiceHolder,
    val configRepository: EventDataSource,
    val preferencesStore: DashboardRepository,
    val sessionStore: FlowCoordinator,
    val dispatcherProvider: StreamingRepository,
    val cacheRepository: EventDataSource,
    val userRepository: AppUseCases,
    val tournamentRepository: EventDataSource,
    val matchRepository: EventDataSource,
    val statusRepository: SportsServiceHolder,
    val analyticsTracker: ArenaStreamRepository,
    val networkMonitor: SessionBase,
    val logger: UseCaseHandler,
    val sportFilterRepository: EventDataSource,
    val leagueRepository: EventDataSource,
    val eventRepository: EventDataSource,
    val resourceProvider: RequestHandler,
    val marketRepository: SportsServiceHolder,
    val betRepository: EventDataSource,
    val errorHandler: TicketHolder,
    val addressState: TicketHolder,
    val cityState: TicketHolder,
    val streetState: TicketHolder,
    val phoneState: TicketHolder,
    val countryState: RequestHandler,
    val regionState: SportsServiceHolder,
    val zipState: TicketHolder,
    val verificationState: TicketHolder,
    val localeProvider: UseCaseHandler
) : ViewModel() {

    /**
     * Kept so reloadLeagueEvents can cancel the previous league load before starting a new one.
     */
    var liveEventsJob: Job? = null
    var deferredResult: Deferred<*>? = null
    var prefetchJob: Job? = null
    var isRefreshing = false
    /**
     * Set once loadInitialEvents starts; the shown code never resets it, so later calls return
     * early.
     */
    var isFetching = false
    var lastUpdateTime = 0L

    val sportsLiveData = MutableLiveData<Any>()
    val categoriesLiveData = MutableLiveData<Any>()
    val leaguesLiveData = MutableLiveData<Any>()

    val selectedSportLiveData = MutableLiveData<Any>()
    /**
     * switchMap drops the previous source when a new sport is posted, so only the latest
     * selection's result reaches observers.
     */
    val sportEventsLiveData = selectedSportLiveData.switchMap(LiveEventsMapper(this, 0))

    val tournamentIdLiveData = MutableLiveData<Any>()
    val tournamentEventsLiveData = tournamentIdLiveData.switchMap(LiveEventsMapper(this, 1))

    init {
        // This switchMap result is never stored or observed, so its mapper never runs.
        MutableLiveData<Any>().switchMap(LiveEventsMapper(this, 2))
    }

    val sportDetailIdLiveData = MutableLiveData<Any>()
    val sportDetailLiveDataUCSL = sportDetailIdLiveData.switchMap(LiveEventsMapper(this, 3))

    val matchIdLiveData = MutableLiveData<Any>()
    val matchLiveDataUCSL = matchIdLiveData.switchMap(LiveEventsMapper(this, 4))

    val loadRequestLiveData = MutableLiveData<Any>()
    val loadResultLiveData = loadRequestLiveData.switchMap(LiveEventsMapper(this, 5))

    val statusIdLiveData = MutableLiveData<Any>()
    val statusLiveData = statusIdLiveData.switchMap(LiveEventsMapper(this, 6))

    val liveEventsBySportLiveData = MutableLiveData<Any>()
    val filteredEventsLiveData = liveEventsBySportLiveData.switchMap(LiveEventsMapper(this, 7))

    val matchLiveData = MutableLiveData<Any>()
    val matchStatusLiveData = matchLiveData.switchMap(LiveEventsMapper(this, 8))

    var filterOptions: List<LiveSportFilterUI> = emptyList()

    val loadingState = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val successLiveData = MutableLiveData<Any>()
    val emptyStateLiveData = MutableLiveData<Any>()
    val refreshLiveData = MutableLiveData<Any>()
    val retryLiveData = MutableLiveData<Any>()
    val cancelLiveData = MutableLiveData<Any>()
    val updateLiveData = MutableLiveData<Any>()

    companion object {
        @JvmStatic
        fun preloadSportsData(viewModel: LiveEventsViewModel) {
            // Both conditions must hold or nothing is prefetched.
            if (com.bumptech.glide.d_2.g == 9 && AppFlags.isEnabled) {
                val job = viewModel.prefetchJob
                // Starts a new prefetch only when none is still running
                if (job == null || !job.isActive) {
                    // Tied to viewModelScope, so the prefetch is cancelled when the view model is
                    // cleared.
                    viewModel.prefetchJob = viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = CategoryGamesContinuation(viewModel, null, 3)
                    )
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine; earlier loads are not cancelled and may finish in any
     * order.
     */
    fun loadEvents(sportId: Long, position: Int, flag: Boolean = false) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = LoadEventsContinuation(this, sportId, position, flag, false, false, null)
        )
    }

    fun reloadEvents() {
        // GlobalScope outlives the view model, so this reload keeps running after the screen is
        // cleared.
        GlobalScope.launch(
            Dispatchers.IO,
            block = CategoryGamesContinuation(this, null, 0)
        )
    }

    fun loadSportEvents(sportId: Long) {
        GlobalScope.launch(
            Dispatchers.IO,
            block = BulkInsertDaoBeta(this, sportId, null, 3)
        )
    }

    fun reloadLeagueEvents(sportId: Long, leagueId: Long) {
        // Cancelling first keeps a slower earlier league request from overwriting the newer one.
        liveEventsJob?.cancel()
        liveEventsJob = viewModelScope.launch(
            Dispatchers.IO,
            block = TopGamesContinuation(this, sportId, leagueId, null, 0)
        )
    }

    /**
     * Loading is posted before the coroutine starts so observers see it even if the work finishes
     * at once.
     */
    fun loadMatchStatus(matchId: Long, showLoading: Boolean) {
        val state = StateHandler(SuccessState(null, true))
        loadingState.postValue(state)
        viewModelScope.launch(
            Dispatchers.IO,
            block = SetLoadingCoroutine(this, matchId, showLoading, null, 1)
        )
    }

    fun loadTournaments(sportId: Long) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = LiveEventsCoroutine(this, sportId, null, 0)
        )
    }

    fun refreshSportDetails(sportId: Long) {
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher,
        // alongside the IO launch below.
        viewModelScope.launch(
            block = BulkInsertDaoBeta(this, sportId, null, 6)
        )
        viewModelScope.launch(
            Dispatchers.IO,
            block = LiveEventsCoroutine(this, sportId, null, 1)
        )
    }

    fun loadLiveEvents(sportId: Long) {
        val value = GetLiveEventsBySportValue(sportId)
        // postValue is safe from any thread; observers of loadResultLiveData get the mapped
        // result.
        loadRequestLiveData.postValue(value)
    }

    // region Filters

    fun buildFilterOptions(sportId: Long) {
        val storage = errorHandler.storage
        val sharedPref = storage.preferences as SharedPreferences
        val filters = mutableListOf<LiveSportFilterUI>()

        // Time filters
        filters.add(LiveSportFilterUI(1, 1, "label_sort_top_leagues_by_time", 1))
        filters.add(LiveSportFilterUI(2, 1, "label_time_asc", 1))
        filters.add(LiveSportFilterUI(3, 1, "label_time_desc", 2))

        // Goals filters (only for sports where total goals is relevant)
        if (LiveSportFilterIds.IDS_SHOW_TOTAL_GOALS.contains(sportId)) {
            filters.add(LiveSportFilterUI(4, 1, "label_total_goals_asc", 1))
            filters.add(LiveSportFilterUI(5, 1, "label_total_goals_desc", 2))
        } else {
            // Clear selected goals filter if it is no longer valid for this sport
            val current = sharedPref.getInt("SELECTED_LIVE_FILTER", 1)
            // Ids 4 and 5 are the goal filters added above only for total-goal sports.
            if (current == 4 || current == 5) {
                storage.setSelectedObreVo(1)
            }
        }

        // League filters
        filters.add(LiveSportFilterUI(101, 2, "label_top_leagues", 1))
        filters.add(LiveSportFilterUI(102, 2, "label_a_z", 1))
        filters.add(LiveSportFilterUI(103, 2, "label_z_a", 2))

        filterOptions = filters
    }
    // endregion

    fun loadInitialEvents(sportType: Long) {
        // Guards against starting a second initial load while one is in flight.
        if (isFetching) return

        isFetching = true

        // The Deferred is discarded, so a failure is not awaited here.
        viewModelScope.async(
            Dispatchers.IO,
            block = BulkInsertDaoBeta(this, sportType, null, 0)
        )
    }

    fun refreshEvents(sportType: Long) {
        viewModelScope.async(
            Dispatchers.IO,
            block = BulkInsertDaoBeta(this, sportType, null, 1)
        )
    }

}
