package app.viewmodel

import app.mapper.UiMapper
import app.result.StateHandler
import app.result.SuccessState
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.room.model.LeagueModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of GameListViewModel: kind 0 (loadGames) loads the next page of the region's
 * standard events (isFilter starts the paging again) and posts the result to _loadingLiveData;
 * kind 1 (loadFavorites) posts the region's leagues to leaguesLiveData.
 */
class RequestGamesPageLambda(
    val viewModel: GameListViewModel,
    val sportId: Long,
    val regionId: Long,
    val flag: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: GameListViewModel, sportId: Long, regionId: Long, isFilter: Boolean) :
        this(viewModel, sportId, regionId, isFilter, 0)

    constructor(viewModel: GameListViewModel, regionId: Long, shouldSaveHistory: Boolean, sportId: Long, kind: Int) :
        this(viewModel, sportId, regionId, shouldSaveHistory, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val request = GetStandardByRegionRequest(sportId, regionId, resetPage = flag)
                postResult(viewModel.casinoFavoritesRepository.invoke(request), viewModel._loadingLiveData)
                viewModel.isPageLoading = false
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val leagues = viewModel.casinoMapper.loadLeagueRange(regionId, sportId) as List<LeagueModel>
                val items = leagues.map { UiMapper.toLeagueItemUI(it, false, true, flag) }
                viewModel.leaguesLiveData.postValue(StateHandler(SuccessState(items)))
            }
        }
    }
}
