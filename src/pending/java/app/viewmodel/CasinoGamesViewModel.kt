/*
 * Keeps the casino screen's state in one MutableStateFlow, exposes it as uiState, and fills it
 * from injected data sources for section games, first-time games, promotions and game launches.
 * Two init streams join section and page cache updates with the current state, and each joint
 * value is handed to a collector on viewModelScope. Fetches run on the IO dispatcher. Their
 * results are written back with copy-based updates. Provider filtering derives filteredGames from
 * allGames page by page. The loadedSections map makes loadSection fetch each section id only once
 * for the life of the view model.
 */
package app.viewmodel

import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.modelui.FetchAndSaveCasinoGamesResponseUI
import be.evvaria.meridianbet.core.modelui.PromotionGamesUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesFirstTimeValue
import be.evvaria.meridianbet.viewmodel.models.CasinoGamesState
import be.evvaria.meridianbet.viewmodel.models.SectionGamesResult

import app.actions.ViewModelAction
import app.casino.CasinoGameLauncher
import app.casino.CasinoGamesRepository
import app.casino.SectionFlowSource
import app.casino.repository.CasinoDataSource
import app.casino.repository.CasinoRecentlyPlayedUseCase
import app.result.SuccessState
import app.mapper.UiMapper
import app.constants.CasinoDefaultsConstants
import app.util2.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Of the injected sources, the shown methods call sectionGamesUseCase, firstTimeGamesUseCase,
 * promotionsUseCase and casinoGameLaunchUseCase. sectionFlowSource and pageFlowSource are plain
 * parameters, read only during initialisation.
 */
class CasinoGamesViewModel(
    val casinoGamesUseCase: CasinoDataSource,
    val belnoNixUseCase: CasinoDataSource,
    val casinoGameLaunchUseCase: CasinoRecentlyPlayedUseCase,
    val casinoProvidersUseCase: CasinoDataSource,
    val casinoFavoritesUseCase: CasinoDataSource,
    val casinoLobbyUseCase: CasinoRecentlyPlayedUseCase,
    val casinoSearchUseCase: CasinoGameLauncher,
    val sectionGamesUseCase: CasinoDataSource,
    val firstTimeGamesUseCase: CasinoGamesRepository,
    val casinoPromotionsUseCase: CasinoGameLauncher,
    val sectionsUseCase: CasinoGamesRepository,
    val gameLaunchRepository: CasinoGamesRepository,
    val casinoBannerUseCase: CasinoGameLauncher,
    val casinoCategoryUseCase: CasinoDataSource,
    val casinoTagUseCase: CasinoDataSource,
    val casinoRecentUseCase: CasinoDataSource,
    sectionFlowSource: SectionFlowSource,
    val casinoPageUseCase: CasinoGamesRepository,
    val promotionsUseCase: CasinoDataSource,
    pageFlowSource: SectionFlowSource,
) : ViewModel() {

    /**
     * Backing state that the methods read through value and change through update, which reruns
     * the copy lambda if another writer changed the value in between.
     */
    val _state = MutableStateFlow(CasinoGamesState())
    var currentQuery = ""
    var currentProvider = ""
    /**
     * While no collector is attached, readers see a fresh CasinoGamesState. Sharing of _state
     * stops 2 ms after the last subscriber leaves.
     */
    val uiState: StateFlow<CasinoGamesState> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2),
        initialValue = CasinoGamesState()
    )

    init {
        // distinctUntilChanged drops equal consecutive section updates, so only a changed section
        // value or a state change emits a new joint value to ViewModelAction.
        combine(
            SourceFlowMapper(sectionFlowSource.repository.cache.sectionUpdates, 5).distinctUntilChanged(),
            _state,
            StateCombiner(0),
        ).onEach(ViewModelAction(this, 9)).launchIn(viewModelScope)

        // Same joining as above for page updates, with the result sent to StateCollector instead.
        combine(
            SourceFlowMapper(pageFlowSource.repository.cache.pageUpdates, 6).distinctUntilChanged(),
            _state,
            StateCombiner(1),
        ).onEach(StateCollector(this, 3)).launchIn(viewModelScope)

        // Copies the stored preferences into state only when there are some, so an empty set keeps
        // the default preferences of CasinoGamesState.
        if (AppUtils.prefs.isNotEmpty()) {
            _state.update { it.copy(preferences = AppUtils.prefs) }
        }

        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }

    val sectionsLiveData = MutableLiveData<Any?>()
    val gamesLiveData = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val launchLiveData = MutableLiveData<Any?>()
    val promotionLiveData = MutableLiveData<Any?>()

    val providersFlow = mutableStateOf(emptyList<Any?>())
    val categoriesFlow = mutableStateOf(emptyList<Any?>())

    init {
        mutableStateOf(emptyList<Any?>())
    }

    val bannersFlow = mutableStateOf(CasinoDefaultsConstants.defaultGames)

    /**
     * Maps a section id to true once loadSection has started it. No shown code removes entries.
     * refreshSection and reloadSection do not consult this map.
     */
    val loadedSections = HashMap<Int, Boolean>()

    val sectionsSwitchMap = Transformations.switchMap(sectionsLiveData, SectionsSwitchMapper(this, 0))

    companion object {

        // Returns a SectionGamesResult only for a SuccessState; any other result gives null. A
        // success whose data is null yields the section id with an empty game list and hasMore
        // false.
        suspend fun loadSectionGames(viewModel: CasinoGamesViewModel, sectionId: Int, limit: Int, offset: Int): SectionGamesResult? {
            // The page id is always passed as 0; paging depends only on limit and offset.
            return when (val result = viewModel.sectionGamesUseCase.fetchCasinoGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(sectionId, 0, offset, limit))) {
                is SuccessState -> {
                    val response: FetchAndSaveCasinoGamesResponseUI? = result.data
                    SectionGamesResult(
                        sectionId,
                        response?.games?.let { UiMapper.toCasinoGameUIs(it) } ?: emptyList(),
                        response?.hasMore ?: false
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Logs the instance, then runs ViewModel's onCleared hook directly.
     */
    fun destroy() {
        Log.d("VIEWMODEL", "destroying $this")
        super.onCleared()
    }

    /**
     * Marks the section as started before anything else, so a second call for the same id returns
     * at once, even while the first fetch is still running.
     */
    fun loadSection(sectionId: Int, categoryId: Int, limit: Int, offset: Int) {
        if (loadedSections[sectionId] == true) return
        loadedSections[sectionId] = true

        _state.value.loadingSections[sectionId] = true
        // Replaces loadingSections with the map returned by setLoadingSection, so collectors see a
        // new state value.
        _state.update { it.copy(loadingSections = it.setLoadingSection(sectionId, true)) }

        // The fetch runs on the IO dispatcher inside viewModelScope and is cancelled with that
        // scope.
        viewModelScope.launch(Dispatchers.IO) {
            loadSectionGames(this@CasinoGamesViewModel, sectionId, limit, offset)
        }
    }

    /**
     * For each section of the page, filteredGames is rebuilt from allGames and then sorted by
     * display order. An empty provider set restores every game. Otherwise only games whose
     * casinoProviderId is in the set are kept. For example, with providers {7}, a section holding
     * games from providers 7 and 9 keeps only the provider-7 games.
     */
    fun applyProviderFilter(pageId: Int) {
        val current = _state.value
        // A page with no provider entry counts as an empty selection, which means no filtering.
        val providerIds = current.provides[pageId]?.toSet() ?: emptySet()

        val sections = current.sections[pageId] ?: emptyList()
        val sectionIds = sections.map { it.sectionId }

        // Works on a copy, so the map in the current state is not mutated, and sections of other
        // pages keep their existing filtered lists.
        val newFiltered = HashMap(current.filteredGames)
        if (providerIds.isEmpty()) {
            sectionIds.forEach { sid ->
                newFiltered[sid] = current.allGames[sid] ?: emptyList()
            }
            val sorted = _state.value.sortFilteredGamesByDisplayOrder(
                pageId,
                _state.value.sections,
                newFiltered
            )
            _state.update { it.copy(filteredGames = sorted) }
        } else {
            sectionIds.forEach { sid ->
                var list = current.allGames[sid] ?: emptyList()
                if (providerIds.isNotEmpty()) {
                    list = list.filter { providerIds.contains(it.casinoProviderId) }
                }
                newFiltered[sid] = list
            }
            val sorted = _state.value.sortFilteredGamesByDisplayOrder(
                pageId,
                _state.value.sections,
                newFiltered
            )
            _state.update { it.copy(filteredGames = sorted) }
        }
    }

    /**
     * Requests games for all the given section ids in one call. On success, allGames and
     * filteredGames both become the same sorted map and loading is cleared. On any other result,
     * state is left unchanged.
     */
    suspend fun loadFirstTimeGames(pageId: Int, sections: List<BelnoNixUI>) {
        val ids = sections.map { it.sectionId }

        val result = firstTimeGamesUseCase.getCasinoGamesFirstTime(GetCasinoGamesFirstTimeValue(ids))
        if (result is SuccessState) {
            val current = _state.value
            val merged = current.sortFilteredGamesByDisplayOrder(
                pageId,
                _state.value.sections,
                result.data ?: HashMap()
            )
            // Both maps start identical, so no provider filter is applied until
            // applyProviderFilter runs.
            _state.update {
                it.copy(
                    allGames = merged,
                    filteredGames = merged,
                    loading = false
                )
            }
        }
    }

    /**
     * Only a successful result carrying non-null promotions replaces state.promotions. Failures
     * and empty data leave the previous promotions in place.
     */
    suspend fun loadPromotions(limit: Int) {
        val result = promotionsUseCase.fetchBelnoNixByPage(FetchBelnoNixByPageValue(limit))
        val promotions: PromotionGamesUI? = (result as? SuccessState)?.data
        if (promotions != null) {
            _state.update { s -> s.copy(promotions = promotions) }
        }
    }

    /**
     * Always fetches the first 3 games of the section, starting at offset 0.
     */
    fun loadGamesForSection(sectionId: Int, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadSectionGames(this@CasinoGamesViewModel, sectionId, 3, 0)
        }
    }

    /**
     * Fetches the first sectionLimit games from offset 0, without the loadedSections guard, so it
     * can run again for an already loaded section.
     */
    fun refreshSection(sectionId: Int, sectionLimit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadSectionGames(this@CasinoGamesViewModel, sectionId, sectionLimit, 0)
        }
    }

    /**
     * Hands the launch values to the launch use case on the IO dispatcher. launchDemoGame below
     * does the same through launchDemo.
     */
    fun launchGame(values: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO) {
            casinoGameLaunchUseCase.launch(values)
        }
    }

    fun launchDemoGame(values: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO) {
            casinoGameLaunchUseCase.launchDemo(values)
        }
    }

    /**
     * Same fetch as refreshSection: the first sectionLimit games from offset 0.
     */
    fun reloadSection(sectionId: Int, sectionLimit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadSectionGames(this@CasinoGamesViewModel, sectionId, sectionLimit, 0)
        }
    }
}
