/*
 * Loads a league's games, outright events and favourite changes on the IO dispatcher and hands the
 * results to observers through LiveData fields. leagueTrigger and favoriteTrigger feed switchMap
 * through FavoriteLeaguesMapper, and gamesByOutrightTrigger drives searchResult. Jobs run in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.mapper.UiMapper
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.LeagueStandardLoader
import app.account.LocalDataSource as BettingActionHandler
import app.casino.repository2.LeagueStandardLoader as RacingLoader
import app.account2.AppUseCases
import app.coroutines.LeagueActionCoroutine
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telvenex.BetBoosterRepository
import telvenex.LeagueStore
import app.result.SuccessState
import app.result.StateHandler
import app.result.SessionBase
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightByLeagueRequest

/**
 * leagueRepository and sportsRepository have the same type through the RacingLoader import alias,
 * and loadingTracker and errorTracker also share a type, so only parameter position tells them
 * apart.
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

    /**
     * Set by loadLeagueGames before it launches a fetch; while it is true, further loadLeagueGames
     * calls do nothing.
     */
    var isLoading: Boolean = false
    val loadingState = MutableLiveData<Any>()
    val leaguesState = MutableLiveData<Any>()
    val gamesState = MutableLiveData<StateHandler>()

    val favoriteTrigger = MutableLiveData<Any>()
    val leagueTrigger = MutableLiveData<Any>()

    /**
     * Each new leagueTrigger value makes switchMap ask the mapper with type 0 for a fresh source
     * and drop the previous one; nothing flows while unobserved.
     */
    val favoriteLeagues = leagueTrigger.switchMap(FavoriteLeaguesMapper(this,0))

    val leagueGames = favoriteTrigger.switchMap(FavoriteLeaguesMapper(this,1))

    /**
     * Region screen: the shown league's details and its favourite toggle result (setFavoriteLeague).
     */
    val favoriteLeaguesResult = MutableLiveData<Any>()
    val favoriteToggleResult = MutableLiveData<Any>()
    val leagueDetailsResult = MutableLiveData<Any>()

    val gamesByOutrightTrigger = MutableLiveData<GetGamesByOutrightValue>()
    /**
     * The league screen's outright tab: each request fetches the league's outright and emits its
     * markets as the header and selection rows of the market list, three selections a row.
     */
    val searchResult: LiveData<Any> = gamesByOutrightTrigger.switchMap { value ->
        liveData(Dispatchers.IO) {
            val result = ticketRepository.fetchOutrightByLeague(GetStandardOutrightByLeagueRequest(value.sportId, value.regionId, value.leagueId)) as SessionBase
            val outright = (result as? SuccessState)?.data as OutrightEventModel?
            val games = outright?.gamesMap?.values?.flatten() ?: emptyList()
            // A failed fetch passes through unchanged inside StateHandler, so observers must check
            // the wrapped state before reading mapped items.
            emit(if (result is SuccessState) StateHandler(SuccessState(UiMapper.toGameHeaderItems(3, 0, null, games))) else StateHandler(result))
        }
    }

    fun loadLeagueGames(
        sportId: Long,
        regionId: Long,
        leagueId: Long,
        isLive: Boolean,
    ) {
        if (isLoading) return
        isLoading = true
        // Posted before the coroutine starts so that observers see the loading state ahead of any
        // result.
        loadingState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) { LeagueFetchCoroutine(this@LeagueViewModel, sportId, regionId, leagueId, isLive, 0).invoke(this) }
    }

    /**
     * Fetches the league's outright events into gamesState.
     */
    fun loadOutrightEvents(sportId: Long, regionId: Long, leagueId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike searchResult, the raw fetch result goes to gamesState without any mapping.
            postResult(
                ticketRepository.fetchOutrightByLeague(GetStandardOutrightByLeagueRequest(sportId, regionId, leagueId)) as SessionBase,
                gamesState
            )
        }
    }

    fun setFavoriteLeague(favoriteLeague: FavoriteLeagueValue) {
        viewModelScope.launch(Dispatchers.IO) { LeagueActionCoroutine(this@LeagueViewModel, favoriteLeague, 24).invoke() }
    }
}
