package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.EventDataSource
import app.casino.repository2.SportEventLoader
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import jobs.SelectPromoLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.util.livedata.postResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.league.data.HomeMissionsLoader
import app.league.data.LeagueEventsRepository
import app.league.data.SportsRepository
import app.result.StateHandler
import app.result.SuccessState
import app.result.SessionBase
import app.sync2.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import tasks.ActivateMissionLambda

/**
 * Holds mission and promotion state; loads are started from the boolean guards and the switchMap
 * sources below.
 */
class PromotionsViewModel(
    val missionsRepository: SportEventLoader,
    val missionsUseCase: SportsRepository,
    val activeMissionsUseCase: HomeMissionsLoader,
    val unlockedMissionsUseCase: HomeMissionsLoader,
    val completedMissionsUseCase: HomeMissionsLoader,
    val missionsMapper: EventDataSource,
    val promotionsMapper: EventDataSource,
    val appSettingsRepository: LeagueEventsRepository
) : ViewModel() {

    val loadingLiveData = MutableLiveData<Any>()
    val _computedLiveData = MutableLiveData<Any>()
    val _eventIdLiveData = MutableLiveData<Any>()
    val _marketTypeLiveData = MutableLiveData<Any>()

    var isFirstLoad = true
    var isAutoRefresh = true
    /**
     * Id of the sport the sport screens show; -1 until one is chosen. The live screen reads it as
     * selectedSportId.
     */
    @JvmField var lastUpdateTime = -1L
    var selectedSportId: Long by this::lastUpdateTime
    var delayMs = true

    /**
     * Single event screen: the event picked in the header's drop-down list (-1 until one is), and
     * an event to pick there, posted from outside the list.
     */
    var selectedEventId = -1L
    val eventId = MutableLiveData<Long>()

    @JvmField var selectedFilter = "ALL"
    val filterObj = MutableLiveData<String>()
    /**
     * Each new filter string replaces the previous missions source through switchMap.
     */
    val selectedIndex = filterObj.switchMap(GetMissionsLambda(this, 0))

    val sortType = MutableLiveData<String>()
    /**
     * Same as selectedIndex but driven by the sort string, with the other GetMissionsLambda
     * branch.
     */
    val sortedLiveData = sortType.switchMap(GetMissionsLambda(this, 1))

    /**
     * Region screen: the standard sports refresh result (sportsLiveData) and the sports of the
     * sport selector (headerLiveData).
     */
    val sportsLiveData = MutableLiveData<Any>()
    val headerLiveData = MutableLiveData<Any>()

    val promotionRequest = MutableLiveData<Unit>()
    /**
     * Each promotionRequest loads the live sports for the live screen's sport selector, after its
     * favourites, all-live and stream entries (MappingCollector kind 6).
     */
    val obreVoState = promotionRequest.switchMap {
        liveData(Dispatchers.IO) {
            // The live offer (mobile/v1/live): its matches give the chips' counts.
            val offer = missionsRepository.sportsDataSource.eventSource.fetchLiveSports()
            val live = missionsUseCase.getLiveSports(((offer as? SuccessState)?.data as? List<*>).orEmpty())
            var sports = live
            if (live is SuccessState) MappingCollector(FlowCollector { sports = it as SessionBase }, 6).emit(live.data)
            emit(StateHandler(sports))
        }
    }

    val categoryRequest = MutableLiveData<Unit>()
    /**
     * Each request reads the shown sport's stored events and posts the positions of the first one
     * that has any, paired with the sport id they belong to.
     */
    val categoryLiveData = categoryRequest.switchMap {
        val sportId = lastUpdateTime
        liveData(Dispatchers.IO) {
            val events = missionsRepository.sportsDataSource.databaseHolder.getEventsForSport(sportId)
            emit(Pair(events.firstOrNull { it.positions.isNotEmpty() }?.positions ?: emptyList(), sportId))
        }
    }

    var isRefreshing = false
    @JvmField var pageIndex = 0
    var isPageLoading = false

    /**
     * False until a sport screen has loaded once; while false the screens start from scratch.
     */
    var hasMore = false
    /**
     * Time (true) or league (false) grouping of the sport list.
     */
    @JvmField var canLoadMore = true
    var timeFilterToggle = true
    val errorLiveData = MutableLiveData<Any>()

    /**
     * Clears the loading flags of the last view; hasMore and lastUpdateTime stay for the next one.
     */
    fun reset() {
        isRefreshing = false
        isPageLoading = false
        isFirstLoad = true
        isAutoRefresh = true
    }

    fun refresh() {
        // Runs in GlobalScope, so it outlives the ViewModel and is not cancelled when it is
        // cleared, unlike refreshAll.
        GlobalScope.launch(Dispatchers.IO, block = RefreshMissionsLambda(this, 1))
    }

    fun refreshAll() {
        viewModelScope.launch(Dispatchers.IO, block = RefreshMissionsLambda(this, 0))
    }

    fun openReq(promotionId: Long, isShowDialog: Boolean) {
        val lambda = ActivateMissionLambda(this, promotionId, isShowDialog, 3)
        // Runs on the Main dispatcher, unlike the other loads here.
        viewModelScope.launch(Dispatchers.Main, block = lambda)
    }

    fun fetchInitial(forceRefresh: Boolean) {
        // A second call is ignored while isRefreshing is set.
        if (isRefreshing) return
        loadingLiveData.postValue(StateHandler(SuccessState(null, true)))
        // Set only after the loading state is posted, but before the launch, so callers see
        // loading before the work starts.
        isRefreshing = true
        viewModelScope.launch(Dispatchers.IO, block = NotificationReceiver(this, forceRefresh, 0))
    }

    /**
     * Loads the first page of the sport's events with the current time and hour filter; reset
     * also makes the loader start its paging again for the same sport.
     */
    fun loadSection(sportId: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            missionsRepository.invoke(GetSportRequest(sportId, canLoadMore, selectedFilter, resetPage = reset))
        }
    }

    /**
     * Home screen: loadSports refreshes the stored top live events (promotionsMapper) and
     * refreshSports applies the live deltas (missionsMapper); each result goes to emptyLiveData,
     * whose observer redraws the featured rows. cancelUpdates stops a running delta refresh.
     */
    val emptyLiveData = MutableLiveData<Any>()
    var updatesJob: Job? = null

    fun loadSports() {
        viewModelScope.launch(Dispatchers.IO) { postResult(promotionsMapper.refreshEvents(), emptyLiveData) }
        // The home's top sports strip: the active standard sports, then the strip's items
        // (HomeMissionsLoader), to sportsLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            missionsUseCase.refreshStandardSports()
            postResult(activeMissionsUseCase.getHomeItems(), sportsLiveData)
        }
    }

    fun refreshSports() {
        updatesJob?.cancel()
        updatesJob = viewModelScope.launch(Dispatchers.IO) { postResult(missionsMapper.refreshEvents(), emptyLiveData) }
    }

    fun cancelUpdates() {
        updatesJob?.cancel()
    }

    fun selectItem(id: Long) {
        val lambda = SelectPromoLambda(this, id, 5)
        viewModelScope.launch(Dispatchers.IO, block = lambda)
    }
}
