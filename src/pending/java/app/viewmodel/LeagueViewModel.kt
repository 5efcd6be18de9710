package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.LeagueStandardLoader
import app.betting.BettingActionHandler
import app.racing.RacingLoader
import app.account2.AppUseCases
import app.coroutines.LeagueActionCoroutine
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telvenex.BetBoosterRepository
import telvenex.LeagueStore
import app.result.SuccessState
import app.result.StateHandler

/**
 * Holds league, favorite and game state; loads run on the IO dispatcher within viewModelScope.
 */
class LeagueViewModel(
    val leagueRepository: RacingLoader,
    val sportsRepository: LeagueStandardLoader,
    val ticketRepository: BettingActionHandler,
    val loadingTracker: BetBoosterRepository,
    val favoriteRepository: AppUseCases,
    val userSession: LeagueStore,
    val errorTracker: BetBoosterRepository,
) : ViewModel() {

    var isLoading: Boolean = false
    val loadingState = MutableLiveData<StateHandler>()
    val leaguesState = MutableLiveData<StateHandler>()
    val gamesState = MutableLiveData<StateHandler>()

    val favoriteTrigger = MutableLiveData<Any>()
    val leagueTrigger = MutableLiveData<Any>()

    /**
     * Each leagueTrigger change swaps in a new source from mapper type 0; favoriteTrigger uses
     * type 1.
     */
    val favoriteLeagues = leagueTrigger.switchMap(FavoriteLeaguesMapper(this,0))

    val leagueGames = favoriteTrigger.switchMap(FavoriteLeaguesMapper(this,1))

    fun loadLeagueGames(
        sportId: Long,
        regionId: Long,
        leagueId: Long,
        isLive: Boolean,
    ) {
        // Ignores calls while a load is running; isLoading is not reset here, so the fetch
        // coroutine must clear it or later calls do nothing.
        if (isLoading) return
        isLoading = true
        // postValue is used because it may be called off the main thread; the true flag marks
        // loading started.
        loadingState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) { LeagueFetchCoroutine(this@LeagueViewModel, sportId, regionId, leagueId, isLive, 0).invoke() }
    }

    fun setFavoriteLeague(favoriteLeague: FavoriteLeagueValue) {
        viewModelScope.launch(Dispatchers.IO) { LeagueActionCoroutine(this@LeagueViewModel, favoriteLeague, 24).invoke() }
    }
}
