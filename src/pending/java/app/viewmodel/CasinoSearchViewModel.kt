/*
 * Holds the casino search screen state in a MutableStateFlow of CasinoSearchState and exposes it
 * as a StateFlow bound to viewModelScope. At construction it combines the store's games flow with
 * that state and launches the combined flow. It also seeds providers and games from the
 * process-wide caches and starts a load task when the game cache is empty. Queries pass through
 * searchQueryLiveData, which CasinoLiveDataMapper switch-maps into searchResultsSwitch. Two
 * helpers read app config, the local search type and a stored flag to choose v3 search and to
 * decide whether to show the search info modal.
 */
package app.viewmodel

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.actions.ViewModelFlowAction
import app.casino.repository.CasinoDataSource
import app.casino.repository.CasinoRecentlyPlayedUseCase
import app.config.AppConfigHolder
import app.gamesearch.ScopedServiceHolder
import app.gamesearch.SearchCasinoGamesUseCase
import app.gamesearch.ServiceHolder
import app.session2.CasinoGameListCache
import app.session2.CasinoProviderCache
import app.storage.RepositoryBundle
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.viewmodel.models.CasinoSearchState
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CasinoSearchViewModel(val gameRepository: CasinoDataSource,
                            val casinoGamesUseCase: CasinoDataSource,
                            val searchHistoryUseCase: CasinoDataSource,
                            val preferenceStore: ServiceHolder,
                            val casinoConfig: ScopedServiceHolder,
                            val gameLauncher: CasinoDataSource,
                            val searchTracker: SearchCasinoGamesUseCase,
                            val searchResultMapper: CasinoRecentlyPlayedUseCase,
                            casinoGameFlow: RepositoryBundle
                           ) : ViewModel() {

    var searchJob: Job? = null

    val searchState = MutableStateFlow(CasinoSearchState())
    /**
     * Until the stateIn sharing starts, readers see a fresh default CasinoSearchState rather than
     * the current searchState value.
     */
    val searchStateFlow: StateFlow<CasinoSearchState> = searchState.stateIn(
        scope = viewModelScope,
        started = w30.t1_2.a(2),
        initialValue = CasinoSearchState()
    )

    /**
     * Kotlin runs initializers in declaration order, so the properties declared below this block
     * are still unset while it runs synchronously.
     */
    init {
        // Reacts to every change of the games flow combined with the search state.
        val combinedFlow = combine(
            w30.q1_2.l(TransformedFlow(casinoGameFlow.repositoryA.casinoStore.gamesFlow, 16)),
            searchState,
            FlowPairTransform(3, 0, null)
        )
        w30.x_2(combinedFlow, ViewModelFlowAction(this, null, 11), 4).launchIn(viewModelScope)

        // The state is seeded only when at least one cache has content; if only providers are
        // cached, gameList is still overwritten, here with the empty cached game list.
        if (CasinoGameListCache.games.isNotEmpty() || CasinoProviderCache.providers.isNotEmpty()) {
            searchState.update {
                it.copy(
                    providerList = CasinoProviderCache.providers,
                    gameList = CasinoGameListCache.games
                )
            }
        }

        if (CasinoGameListCache.games.isEmpty()) {
            // Each load gets its own random id, which is passed to LoadTask together with this
            // view model.
            val refreshId = UUID.randomUUID().toString()
            t30.g0.f(viewModelScope, null, LoadTask(this, refreshId, null, 9), 3)
        }

    }

    val searchTypeFlow: MutableState<String> = mutableStateOf("v2")
    val gamesLiveData = MutableLiveData<Any>()
    val providersLiveData = MutableLiveData<Any>()
    val launchGameLiveData = MutableLiveData<Any>()
    val modalSeenFlow: MutableState<Boolean> = mutableStateOf(false)

    val searchQueryLiveData = MutableLiveData<GetSearchCasinoGamesValue>()

    fun searchGames(searchType: Int, query: String) {
        Log.e("GET SEARCHED GAMED", "QUERY $query $searchType")
        val searchQchValue = GetSearchCasinoGamesValue(query, searchType)
        // postValue can be called from any thread, but if several queries are posted before the
        // main thread dispatches, only the last one reaches observers.
        searchQueryLiveData.postValue(searchQchValue)
    }

    /**
     * On each new query, switchMap stops observing the previous inner LiveData and observes the
     * one built for index 0; searchQueryLiveData is declared above so that it is set before this
     * line runs.
     */
    val searchResultsSwitch = searchQueryLiveData.switchMap(CasinoLiveDataMapper(this, 0))

    /**
     * Either source can turn v3 on, and a null config leaves searchTypeFlow as the only deciding
     * value.
     */
    fun isV3SearchType(): Boolean = AppConfigHolder.config?.casinoSearchType == "v3" || searchTypeFlow.value == "v3"
    /**
     * All three must hold: the config flag is exactly true (a null config counts as false), the
     * stored flag is absent or false, and the caller reports the search as visible; preferences of
     * any other type than SharedPreferences fail the cast.
     */
    fun shouldShowSearchModal(isSearchVisible: Boolean): Boolean =
        AppConfigHolder.config?.casinoSearchInfo == true && !(preferenceStore.storage.preferences as SharedPreferences).getBoolean("IS_CASINO_SEARCH_MODAL_SEEN", false)  && isSearchVisible
}
