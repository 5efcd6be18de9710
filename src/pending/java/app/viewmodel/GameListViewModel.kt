package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.RegionStandardLoader
import app.flow.FlowCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import league.GameMapper
import region.NavigationRepository
import app.region.ValueHolder
import result.StateEvent
import app.result.SuccessState
import app.ticket.UseCaseHandler

/**
 * Holds the casino game list state; each load runs on the IO dispatcher inside viewModelScope, so
 * it is cancelled when the ViewModel is cleared.
 */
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
    val _errorLiveData = MutableLiveData<Any>()
    val _favoritesLiveData = MutableLiveData<Any>()
    val _filterLiveData = MutableLiveData<Any>()

    init {
        // This LiveData is created and dropped at once, so nothing can observe it.
        MutableLiveData<Any>()
    }

    val _sortLiveData = MutableLiveData<Any>()
    val _providersLiveData = MutableLiveData<Any>()

    /**
     * Guards loadPagedGames so a second call is ignored until this flag is reset.
     */
    var isGamesLoading = false

    var _isLoadingFavorites = false
    var _isLoadingPage = false

    /**
     * "ALL" is the provider value used before any provider has been chosen.
     */
    var _lastProvider = "ALL"

    var isFavorite = t1.y_2.l(true)
    var isNotFiltered = t1.y_2.l(true)
    var isJackpot = t1.y_2.l(true)
    var isLiveDealer = t1.y_2.l(true)

    val _favoriteList = ArrayList<Long>()

    /**
     * Despite the name this is a list, so the same id can be held more than once.
     */
    val _gamesHashSet = ArrayList<Long>()

    val _fullGameList = ArrayList<Any>()

    val _gameList = ArrayList<Any>()

    val _providerList = ArrayList<Any>()

    val _requestPageLiveData = MutableLiveData<Unit>()
    /**
     * Each value posted to _requestPageLiveData starts a fresh source, and switchMap drops the
     * previous one.
     */
    val _pageLiveData = _requestPageLiveData.switchMap(kotlin.jvm.internal.w0_2(this, 11))

    fun loadPagedGames(page: Long, category: Long, historySize: Long, isFilter: Boolean) {
        // A request made while one is running is ignored rather than queued.
        if (isGamesLoading) return
        _loadingLiveData.postValue(StateEvent(SuccessState(null, true)))
        // The flag is set before launching so a call arriving during the launch is already
        // rejected.
        isGamesLoading = true
        viewModelScope.launch(Dispatchers.IO, block = LoadPagedGamesLambda(this, page, category, isFilter, historySize))
    }

    /**
     * Shares ReloadGamesLambda with reloadGames; the last argument (0 here, 1 there) picks which
     * branch it runs.
     */
    fun loadProviderGames(category: Long, ids: List<Long>, shouldSaveHistory: Boolean) {
        val lambda = ReloadGamesLambda(this, category, ids, shouldSaveHistory, 0)
        viewModelScope.launch(Dispatchers.IO, block = lambda)
    }

    fun reloadGames(category: Long, ids: List<Long>, shouldSaveHistory: Boolean) {
        val lambda = ReloadGamesLambda(this, category, ids, shouldSaveHistory, 1)
        viewModelScope.launch(Dispatchers.IO, block = lambda)
    }

    fun loadGames(page: Long, category: Long, isFilter: Boolean) {
        // Has its own flag, separate from isGamesLoading, so a page load and a paged-games load
        // can run together.
        if (_isLoadingPage) return
        _isLoadingPage = true
        _loadingLiveData.postValue(StateEvent(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = RequestGamesPageLambda(this, page, category, isFilter))
    }

    fun loadFavorites(categoryId: Long, sessionId: Long, shouldSaveHistory: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = RequestGamesPageLambda(this, categoryId, shouldSaveHistory, sessionId, 1))
    }

    fun toggleJackpotFilter(category: Long) {
        // The toggle swaps in a new LiveData instead of posting to the old one, so observers of
        // the previous instance never see the change.
        isJackpot = t1.y_2.l(!(isJackpot.value as Boolean))
        // Every filter toggle reloads with the favourite ids, except the provider toggle, which
        // passes _gamesHashSet.
        reloadGames(category, _favoriteList, false)
    }

    fun toggleFavoriteFilter(category: Long) {
        isFavorite = t1.y_2.l(!(isFavorite.value as Boolean))
        reloadGames(category, _favoriteList, false)
    }

    fun toggleProviderFilter(baseCategoryId: Long) {
        isNotFiltered = t1.y_2.l(!(isNotFiltered.value as Boolean))
        loadProviderGames(baseCategoryId, _gamesHashSet, false)
    }

    fun toggleObreVo(categoryId: Long) {
        isLiveDealer = t1.y_2.l(!(isLiveDealer.value as Boolean))
        loadProviderGames(categoryId, _favoriteList, false)
    }

    fun addFavorite(favoriteId: Long, profileId: Long) {
        // The id is added before the reload so the reloaded list already includes it.
        x40.g_2.h(_favoriteList, favoriteId)
        reloadGames(profileId, _favoriteList, false)
    }
}
