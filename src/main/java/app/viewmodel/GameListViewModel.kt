/*
 * Holds the state of the game list and region screens in LiveData fields and plain flags. Each
 * load method launches a coroutine on the IO dispatcher with a lambda object that receives this
 * view model. Some loads first check a busy flag and post a loading state. Each filter toggle
 * flips one Boolean LiveData, then reloads with either favoriteGameIds or providerGameIds. On the
 * region screen, handleRegionClick toggles ids in providerGameIds, and reloadLeagues reads the
 * outright leagues from Room, maps them to RegionLeagueItemUI rows and posts them to
 * outrightsLiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.RegionStandardLoader
import app.account2.AppUseCases as FlowCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.storage.FavoriteLeagueStore as GameMapper
import app.storage.TimeSyncer as NavigationRepository
import app.region.ValueHolder
import androidx.room.util.performSuspending
import app.dao.RoomQueryFunction
import app.mapper.UiMapper
import app.session2.EnabledStateCache
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import app.result.StateHandler
import app.collections.toggleId
import app.util.addToList
import app.result.SuccessState
import app.account2.AppUseCases as UseCaseHandler
import app.semaphore.PellaDexCommand
import be.evvaria.meridianbet.core.room.model.EventModel
import app.viewmodel.LeagueFetchCoroutine as LoadPagedGamesLambda
import app.result.StateHandler as StateEvent

class GameListViewModel(
    val casinoRepository: NavigationRepository,
    val casinoFavoritesRepository: RegionStandardLoader,
    val casinoFiltersRepository: ValueHolder,
    val casinoMapper: GameMapper,
    val casinoSessionRepository: FlowCoordinator,
    val bonusRepository: NavigationRepository,
    val tournamentMapper: GameMapper,
    val interactor: UseCaseHandler
) : ViewModel() {

    val _gamesLiveData = MutableLiveData<Any>()
    val _loadingLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val favoritesLiveData = MutableLiveData<Any>()
    val _filterLiveData = MutableLiveData<Any>()

    init {
        MutableLiveData<Any>()
    }

    val _sortLiveData = MutableLiveData<Any>()
    val _providersLiveData = MutableLiveData<Any>()

    /**
     * loadPagedGames sets this to true before it launches; while it is true, later calls return at
     * once. Nothing in this class sets it back to false.
     */
    var isGamesLoading = false

    var isFavoritesLoading = false
    /**
     * This is the busy flag for loadGames and works the same way as isGamesLoading.
     */
    var isPageLoading = false

    var _lastProvider = "ALL"

    /**
     * All four filter flags start as true, so the Boolean casts in the toggles always see a value.
     * The toggles assign .value rather than posting, so they must be called on the main thread.
     */
    var isFavorite = MutableLiveData(true)
    var isNotFiltered = MutableLiveData(true)
    var isJackpot = MutableLiveData(true)
    var isLiveDealer = MutableLiveData(true)

    /**
     * addFavorite adds to this list, and the favourite, jackpot and live-dealer toggles pass it to
     * their reloads.
     */
    val favoriteGameIds = ArrayList<Long>()

    /**
     * Single event screen: commands for its header (expand, favourite, menu link) raised away from
     * the header, and the event last picked in the header's drop-down list.
     */
    val streamCommander = MutableLiveData<PellaDexCommand>()
    var currentSelectedEvent: EventModel? = null

    /**
     * Region screen lists: the region's events, its leagues (loadFavorites) and its outright
     * leagues (reloadLeagues).
     */
    val regionsLiveData = MutableLiveData<Any>()
    val leaguesLiveData = MutableLiveData<Any>()
    val outrightsLiveData = MutableLiveData<Any>()

    /**
     * The set of expanded outright leagues, which persists across reloadLeagues calls.
     * reloadLeagues reads and changes it only while holding its lock.
     */
    val expandedOutrightLeagueIds = ArrayList<Long>()
    val expandedOutrightMatchIds = ArrayList<Long>()

    /**
     * handleRegionClick toggles ids in this list, and the provider toggle passes it to
     * loadProviderGames.
     */
    val providerGameIds = ArrayList<Long>()

    val _fullGameList = ArrayList<Any>()

    val _gameList = ArrayList<Any>()

    val _providerList = ArrayList<Any>()

    /**
     * Posting Unit here triggers a new _pageLiveData source.
     */
    val _requestPageLiveData = MutableLiveData<Unit>()
    /**
     * Each value posted to _requestPageLiveData starts a fresh source, and switchMap drops the
     * previous one; the source follows the current competition list.
     */
    val _pageLiveData = _requestPageLiveData.switchMap { liveData<Any> { emitSource(favoritesLiveData) } }

    /**
     * The guard is checked before the flag is set, and the loading state is posted in between.
     */
    fun loadPagedGames(page: Long, category: Long, historySize: Long, isFilter: Boolean) {
        if (isGamesLoading) return
        _loadingLiveData.postValue(StateEvent(SuccessState(null, true)))
        isGamesLoading = true
        // The lambda takes historySize last, after isFilter, which is not the order of this
        // method's parameters.
        viewModelScope.launch(Dispatchers.IO, block = LoadPagedGamesLambda(this, page, category, isFilter, historySize))
    }

    /**
     * This method and reloadGames share ReloadGamesLambda and differ only in the mode (0 here, 1
     * there). Neither has a busy guard, so overlapping calls each launch their own coroutine.
     */
    fun loadProviderGames(category: Long, ids: List<Long>, shouldSaveHistory: Boolean) {
        val lambda = ReloadGamesLambda(this, category, ids, shouldSaveHistory, 0)
        viewModelScope.launch(Dispatchers.IO, block = lambda)
    }

    fun reloadGames(category: Long, ids: List<Long>, shouldSaveHistory: Boolean) {
        val lambda = ReloadGamesLambda(this, category, ids, shouldSaveHistory, 1)
        viewModelScope.launch(Dispatchers.IO, block = lambda)
    }

    /**
     * This method sets its flag before posting the loading state, which is the reverse of the
     * order in loadPagedGames.
     */
    fun loadGames(page: Long, category: Long, isFilter: Boolean) {
        if (isPageLoading) return
        isPageLoading = true
        _loadingLiveData.postValue(StateEvent(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = RequestGamesPageLambda(this, page, category, isFilter))
    }

    /**
     * This uses a second RequestGamesPageLambda constructor with mode 1 and passes
     * shouldSaveHistory before sessionId. It has no guard and posts no loading state.
     */
    fun loadFavorites(categoryId: Long, sessionId: Long, shouldSaveHistory: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO, block = RequestGamesPageLambda(this, categoryId, shouldSaveHistory, sessionId, 1))
    }

    fun toggleJackpotFilter(category: Long) {
        // The toggle sets the new value on the existing LiveData, so its observers see the change.
        isJackpot.value = !(isJackpot.value as Boolean)
        // Every filter toggle reloads with the favourite ids, except the provider toggle, which
        // passes providerGameIds.
        reloadGames(category, favoriteGameIds, false)
    }

    fun toggleFavoriteFilter(category: Long) {
        isFavorite.value = !(isFavorite.value as Boolean)
        reloadGames(category, favoriteGameIds, false)
    }

    fun toggleProviderFilter(baseCategoryId: Long) {
        isNotFiltered.value = !(isNotFiltered.value as Boolean)
        loadProviderGames(baseCategoryId, providerGameIds, false)
    }

    /**
     * Unlike the jackpot and favourite toggles, this goes through loadProviderGames (mode 0),
     * though it still passes favoriteGameIds.
     */
    fun toggleObreVo(categoryId: Long) {
        isLiveDealer.value = !(isLiveDealer.value as Boolean)
        loadProviderGames(categoryId, favoriteGameIds, false)
    }

    /**
     * Expands a collapsed region or collapses an expanded one, then reloads with the new set.
     */
    fun handleRegionClick(regionId: Long, category: Long) {
        providerGameIds.toggleId(regionId)
        loadProviderGames(category, providerGameIds, false)
    }

    /**
     * Posts the region's outright leagues, expanded as expandedOutrightLeagueIds says, to
     * outrightsLiveData; leagueId (when not -1) keeps only that league, and autoSelectFirst expands
     * the first league while none is expanded.
     */
    fun reloadLeagues(regionId: Long, leagueId: Long, autoSelectFirst: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val leagues = (performSuspending(
                casinoRepository.clockRepository.database.database, true, false, RoomQueryFunction(regionId, 10)
            ) as List<LeagueOutrightModel>).filter { leagueId == -1L || it.leagueId == leagueId }
            // The check-and-add of the first league and the reads run under one lock. Without it,
            // two concurrent reloads could both find the set empty and both add a league.
            val items = synchronized(expandedOutrightLeagueIds) {
                // Example: the set is empty and the leagues are [12, 15], so 12 is added and shown
                // expanded while 15 stays collapsed. Because the set persists, a later call adds
                // nothing unless the set is empty again.
                if (autoSelectFirst && expandedOutrightLeagueIds.isEmpty() && leagues.isNotEmpty()) {
                    expandedOutrightLeagueIds.add(leagues[0].leagueId)
                }
                leagues.map { league ->
                    val expanded = expandedOutrightLeagueIds.contains(league.leagueId)
                    // The row id joins region and league, for example "4-12". The same expanded
                    // value drives both the flag and the arrow icon, so the two always agree.
                    RegionLeagueItemUI(
                        "${league.regionId}-${league.leagueId}", league.leagueId, league.regionId, league.sportId, null,
                        null, league.leagueName, 0, EnabledStateCache.isEnabled(league.leagueId), expanded,
                        UiMapper.getSidebarArrowIcon(expanded), false, true
                    )
                }
            }
            // postValue is used because this runs on an IO thread.
            outrightsLiveData.postValue(StateHandler(SuccessState(items)))
        }
    }

    /**
     * profileId is passed to reloadGames as its category, together with the updated favourite
     * list.
     */
    fun addFavorite(favoriteId: Long, profileId: Long) {
        favoriteGameIds.addToList(favoriteId)
        reloadGames(profileId, favoriteGameIds, false)
    }
}
