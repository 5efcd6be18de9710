package app.viewmodel

import app.viewmodel.GenerateEventLiveData as LiveEventsMapper
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account2.AppUseCases
import be.evvaria.meridianbet.core.modelui.LiveSportFilterIds
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import app.gamesearch.ScopedServiceHolder as TicketHolder
import app.storage.EventRepository
import app.express.RequestHandler
import app.flow.FlowCoordinator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import app.result.StateHandler
import app.result.SuccessState
import app.result.SessionBase
import app.casino.repository2.EventDataSource
import app.lordenia.StreamingRepository
import app.arena.streams.ArenaStreamRepository
import app.ticket.UseCaseHandler
import app.casino.providers.CasinoProvidersSection
import app.core.model.ExceptionError
import app.result.ErrorState
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.EventResultUI
import app.format.NameResolver
import app.format.TicketFormatUtils
import java.util.Date
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue

/**
 * Holds the live-events screen state; each query input below feeds a switchMap whose
 * GenerateEventLiveData mode selects the loading block for that input.
 */
class LiveEventsViewModel(
    val sportsRepository: EventDataSource,
    val leaguesRepository: EventDataSource,
    val eventsRepository: EventDataSource,
    val oddsRepository: EventDataSource,
    val favoritesRepository: EventDataSource,
    val geoRepository: EventDataSource,
    val configRepository: EventDataSource,
    val preferencesStore: EventRepository,
    val sessionStore: FlowCoordinator,
    val dispatcherProvider: StreamingRepository,
    val cacheRepository: EventDataSource,
    val userRepository: AppUseCases,
    val tournamentRepository: EventDataSource,
    val matchRepository: EventDataSource,
    val statusRepository: EventDataSource,
    val analyticsTracker: ArenaStreamRepository,
    val networkMonitor: SessionBase,
    val logger: UseCaseHandler,
    val sportFilterRepository: EventDataSource,
    val leagueRepository: EventDataSource,
    val eventRepository: EventDataSource,
    val resourceProvider: RequestHandler,
    val marketRepository: EventDataSource,
    val betRepository: EventDataSource,
    val errorHandler: TicketHolder,
    val addressState: TicketHolder,
    val cityState: TicketHolder,
    val streetState: TicketHolder,
    val phoneState: TicketHolder,
    val countryState: RequestHandler,
    val regionState: EventDataSource,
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
    val tournamentEventsLiveData: LiveData<Any> = tournamentIdLiveData.switchMap(LiveEventsMapper(this, 1))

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
    /**
     * The bet boosts of the league (or region) the sport screens show on their bet boost tab.
     */
    val eventsLiveData = MutableLiveData<Any>()

    companion object {
        @JvmStatic
        fun preloadSportsData(viewModel: LiveEventsViewModel) {
            // Both conditions must hold or nothing is prefetched.
            if (com.bumptech.glide.d_2.g == 9 && CasinoProvidersSection.isActive) {
                val job = viewModel.prefetchJob
                // Starts a new prefetch only when none is still running
                if (job == null || !job.isActive) {
                    // Tied to viewModelScope, so the prefetch is cancelled when the view model is
                    // cleared.
                    viewModel.prefetchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        postResult(viewModel.configRepository.refreshEvents(), viewModel.categoriesLiveData)
                    }
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine; earlier loads are not cancelled and may finish in any
     * order.
     */
    fun loadEvents(sportId: Long, position: Int, flag: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(cacheRepository.updateEventHeader(UpdateEventHeaderValue(sportId, position, flag, false, false)), sportsLiveData)
        }
    }

    fun reloadEvents() {
        // GlobalScope outlives the view model, so this reload keeps running after the screen is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            postResult(sportFilterRepository.refreshEvents(), retryLiveData)
        }
    }

    private var betBoostJob: Job? = null

    /**
     * Loads the league's bet boosts into eventsLiveData and refetches them once a minute until the
     * next call or the view model is cleared.
     */
    fun reloadEvents(leagueId: Long, regionId: Long) {
        betBoostJob?.cancel()
        betBoostJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                postResult(localeProvider.fetchBraraTroByLeague(FetchBraratroByLeagueValue(leagueId, regionId)), eventsLiveData)
                delay(60000L)
            }
        }
    }

    fun loadSportEvents(sportId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            postResult(logger.fetchLiveEventsBySport(GetLiveEventsBySportValue(sportId)) as SessionBase, updateLiveData)
        }
    }

    fun reloadLeagueEvents(sportId: Long, leagueId: Long) {
        // Cancelling first keeps a slower earlier league request from overwriting the newer one.
        liveEventsJob?.cancel()
        liveEventsJob = viewModelScope.launch(Dispatchers.IO) {
            postResult(leagueRepository.fetchStandardByLeagueDelta(FetchStandardByLeagueDeltaValue(leagueId, sportId)), successLiveData)
        }
    }

    /**
     * Loading is posted before the coroutine starts so observers see it even if the work finishes
     * at once.
     */
    fun loadMatchStatus(matchId: Long, showLoading: Boolean) {
        val state = StateHandler(SuccessState(null, true))
        loadingState.postValue(state)
        viewModelScope.launch(Dispatchers.IO) {
            postResult(matchRepository.fetchEventsAfterDelta(matchId), loadingState)
        }
    }

    fun loadTournaments(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(logger.fetchLiveEventsBySport(GetLiveEventsBySportValue(sportId)) as SessionBase, updateLiveData)
        }
    }

    fun refreshSportDetails(sportId: Long) {
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher,
        // alongside the IO launch below.
        viewModelScope.launch { selectSport(sportId) }
        viewModelScope.launch(Dispatchers.IO) {
            postResult(logger.fetchLiveEventsBySport(GetLiveEventsBySportValue(sportId)) as SessionBase, updateLiveData)
        }
    }

    fun loadLiveEvents(sportId: Long) {
        val value = GetLiveEventsBySportValue(sportId)
        // postValue is safe from any thread; observers of loadResultLiveData get the mapped
        // result.
        loadRequestLiveData.postValue(value)
    }

    // region Filters

    fun buildFilterOptions(sportId: Long) {
        val storage = errorHandler.service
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
                storage.saveObreVo(1)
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
        viewModelScope.async(Dispatchers.IO) {
            postResult(tournamentRepository.refreshEvents(), successLiveData)
        }
    }

    /**
     * Drops the state of an earlier screen: cancels the running live events job and clears the
     * loading flags, so the next load starts over.
     */
    fun reset() {
        liveEventsJob?.cancel()
        liveEventsJob = null
        isRefreshing = false
        isFetching = false
        lastUpdateTime = 0L
    }

    fun refreshEvents(sportType: Long) {
        viewModelScope.async(Dispatchers.IO) {
            postResult(configRepository.refreshEvents(), refreshLiveData)
        }
    }

    /**
     * Home screen, shown: refreshes the stored offer, whose outcome reaches retryLiveData.
     */
    fun loadSessions() {
        prefetchJob?.cancel()
        prefetchJob = viewModelScope.launch(Dispatchers.IO) {
            postResult(sportFilterRepository.refreshEvents(), retryLiveData)
            // The home's bet boosts, to cancelLiveData.
            postResult(localeProvider.fetchBraraTroHome(), cancelLiveData)
        }
    }

    /**
     * Home screen, stopped: ends what loadSessions started, so nothing keeps polling.
     */
    fun cleanupSessions() {
        prefetchJob?.cancel()
        prefetchJob = null
    }

    /**
     * A new market filter makes the stored data stale: the next refresh starts over.
     */
    fun onMarketFilterChanged() {
        isRefreshing = false
        lastUpdateTime = 0L
    }

    /**
     * Re-reads the stored live events in list order (filteredEventsLiveData).
     */
    fun processListPositions() {
        liveEventsBySportLiveData.postValue(Unit)
    }

    /**
     * Selects header position providerIndex for the events of the sport (live, top live or top
     * standard ones as the flags say); the outcome goes to sportsLiveData.
     */
    fun updateHeader(sportId: Long, providerIndex: Int, isLive: Boolean, dynamicUpdate: Boolean, onlyLiveDataUpdate: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(cacheRepository.updateEventHeader(UpdateEventHeaderValue(sportId, providerIndex, isLive, dynamicUpdate, onlyLiveDataUpdate)), sportsLiveData)
        }
    }

    /**
     * Shows the stored live events of the sport (-2000: the favourites) through
     * matchStatusLiveData, as rows under the sport's event header. With an index (the market
     * header's tap), the sport's events first take that header position, and the list shown is
     * read again with that market's prices.
     */
    fun selectSport(sportId: Long, index: Int? = null) {
        if (index == null) matchLiveData.postValue(sportId)
        else viewModelScope.launch(Dispatchers.IO) {
            cacheRepository.updateEventHeader(UpdateEventHeaderValue(sportId, index, true, false, false))
            matchLiveData.postValue(matchLiveData.value ?: sportId)
        }
    }

    // region Single event screen (SingleEventFragment)

    /** The fetched event with its markets and market groups (StateHandler of a SingleEventModel). */
    val event = MutableLiveData<StateHandler>()
    /** Success with the event's EventModel while the server still has it, else the fetch error. */
    val eventDetails = MutableLiveData<Any>()
    /** The header's view of the stored event each time its status (time, score, state) is read again. */
    val eventStatus = MutableLiveData<EventPreviewUI>()
    /** The event picked in the header's drop-down list, as stored. */
    val onEvent = MutableLiveData<EventModel>()
    /** The statistics (match tracker) page of the shown event. */
    val matchTrackerUrl = MutableLiveData<String>()
    /** The Arena live stream of the shown event (its main stream), for the header's stream panel. */
    val streamUrl = MutableLiveData<String>()
    /** Whether the shown event offers early payout. */
    val earlyPayoutVisibility = MutableLiveData<Boolean>()
    /** Each Unit asks the header's drop-down list for the events of the shown event's sport. */
    val mustHaveEvents = MutableLiveData<Unit>()
    /** The stored events of the shown event's sport, for the header's drop-down list. */
    val sportEventsOfEvent: LiveData<List<EventModel>> = mustHaveEvents.switchMap {
        androidx.lifecycle.liveData(Dispatchers.IO) {
            val sportId = (eventDetailsModel ?: preferencesStore.databaseHolder.getEvent(shownEventId))?.sportId
            emit(if (sportId == null) emptyList() else preferencesStore.databaseHolder.getEventsForSport(sportId))
        }
    }
    var shownEventId = -1L
    private var eventDetailsModel: EventModel? = null
    private var eventJob: Job? = null

    /**
     * Fetches the event from the server; with reload false an event already shown is not fetched
     * again. Loading is posted first, so the screen shows its progress.
     */
    fun getEvent(eventId: Long, reload: Boolean = true) {
        if (!reload && eventId == shownEventId && event.value != null) return
        shownEventId = eventId
        event.postValue(StateHandler(SuccessState(null, true)))
        eventJob?.cancel()
        eventJob = viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                preferencesStore.eventSource.fetchEventById(GetEventByIdRequest(eventId, true)) as SessionBase
            } catch (e: Exception) {
                ErrorState(ExceptionError(e))
            }
            // A load replaced by a newer one (its job cancelled) posts nothing: its cancellation is no answer of the server.
            ensureActive()
            val model = (result as? SuccessState)?.data as SingleEventModel?
            if (model != null) {
                eventDetailsModel = model.eventModel
                earlyPayoutVisibility.postValue(model.eventModel.hasEarlyPayout)
                eventDetails.postValue(StateHandler(SuccessState(model.eventModel)))
                // A match no list holds (the sport page clears its matches when it stops) gets its header from the fetched event.
                if (preferencesStore.databaseHolder.getEvent(eventId) == null) eventStatus.postValue(toEventPreview(model.eventModel))
            } else if (result is ErrorState) {
                eventDetails.postValue(StateHandler(result))
            }
            event.postValue(StateHandler(result))
        }
    }

    /** Reads the stored event again, for the header's time, score and state. */
    fun getEventStatus(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStore.databaseHolder.getEvent(eventId)?.let { eventStatus.postValue(toEventPreview(it)) }
        }
    }

    /**
     * The header's view of an event: teams, start, live state, results and the stream and tracker
     * data the header widget reads. Period icons (cards, corners) are not built here.
     */
    private fun toEventPreview(event: EventModel): EventPreviewUI {
        val results = event.results
        return EventPreviewUI(
            event.id, event.regionId, event.sportId, event.code, event.type,
            "${event.regionLabel} - ${event.leagueLabel}",
            TicketFormatUtils.formatTimeHourMinute(Date(event.startTime)), event.startTime,
            TicketFormatUtils.formatDayMonth(Date(event.startTime)),
            event.isLive(), event.homeTeam, event.awayTeam, event.favorite,
            event.isLive(), true, event.hasAnyStream(),
            EventResultUI(
                results?.score?.map { it.toString() } ?: emptyList(),
                results?.periodScores?.map { set -> set.map { it.toString() } } ?: emptyList(),
                results?.redCards ?: emptyList(), results?.yellowCards ?: emptyList(),
                results?.corners ?: emptyList(), results?.servingIndex
            ),
            event.periodDuration, event.matchTime,
            event.periodDescription?.let { NameResolver.resolveAlias(it) },
            event.hasLordeNiaStream(), event.lordeNia, event.statisticsURL,
            results?.periodScores ?: emptyList(), null, emptyList(), results?.score ?: emptyList(),
            event.matchTrackerAvailable, event.mainStreamId, event.mainStreamType, event.lSportId
        )
    }

    /**
     * Posts the stored event's statistics page, when it has one, for the match tracker, and the
     * stream of an event with a main stream.
     */
    fun getEventStats(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val stored = preferencesStore.databaseHolder.getEvent(eventId) ?: return@launch
            stored.statisticsURL?.let { matchTrackerUrl.postValue(it) }
            if (stored.mainStreamId != null) {
                val stream = AppUseCases(analyticsTracker.api.scope, null, null, 0).getArenaLiveStream(stored)
                ((stream as? SuccessState)?.data as ArenaLiveStreamUI?)?.let { streamUrl.postValue(it.url) }
            }
        }
    }

    /**
     * Another event picked in the drop-down list: its stored row goes to onEvent, and the list is
     * read again (the screen clears it on a pick).
     */
    fun switchEvent(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStore.databaseHolder.getEvent(eventId)?.let { onEvent.postValue(it) }
            mustHaveEvents.postValue(Unit)
        }
    }

    /** The expanded header shows the picked event: its status and statistics are read again. */
    fun loadExpandedEvent(eventId: Long) {
        getEventStatus(eventId)
        getEventStats(eventId)
    }

    /** Toggles the stored event's favourite flag and shows the new state. */
    fun favoriteClicked(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            favoritesRepository.updateFavoriteEvent(UpdateFavoriteEventValue(eventId))
            preferencesStore.databaseHolder.getEvent(eventId)?.let { eventStatus.postValue(toEventPreview(it)) }
        }
    }
    // endregion
}
