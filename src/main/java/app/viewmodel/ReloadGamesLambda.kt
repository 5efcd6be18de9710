/*
 * Builds the flat row list of one sport's competition sidebar from the local database and posts it
 * as a single SuccessState. Regions are read first with a query keyed by sportId, and each region
 * row is followed at once by its league rows when it is expanded, giving the order region, its
 * leagues, next region. Standard leagues come from the view model's league store, while outright
 * leagues come from a second database query keyed by the region. Nothing is posted until every
 * region and expanded league has been read.
 */
package app.viewmodel

import androidx.room.util.performSuspending
import app.dao.RoomQueryFunction
import app.mapper.UiMapper
import app.session2.EnabledStateCache
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of GameListViewModel's competition lists: builds the regions of the sport, each
 * followed by its leagues when its id is in expandedIds, and posts them to favoritesLiveData.
 * kind 1 (reloadGames) lists the standard regions and leagues, kind 0 (loadProviderGames) the
 * outright ones. shouldSaveHistory marks the first load, whose leagues may still be loading.
 */
class ReloadGamesLambda(
    val viewModel: GameListViewModel,
    val sportId: Long,
    val expandedIds: List<Long>,
    val shouldSaveHistory: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches run their region query against this one database handle.
        val database = viewModel.casinoRepository.clockRepository.database.database
        val leagueStore = viewModel.casinoMapper
        // Typed as EventUI so region rows and league rows can share one ordered list.
        val result = ArrayList<EventUI>()
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val regions = performSuspending(database, true, false, RoomQueryFunction(sportId, 12)) as List<RegionModel>
            // Only the row at index 0 gets true for the first-row flag; regions A, B, C give A
            // true and B, C false.
            regions.forEachIndexed { index, region ->
                val expanded = expandedIds.contains(region.id)
                result.add(
                    NewRegionItemUI(
                        region.id.toString(), region.name, expanded, UiMapper.getSidebarArrowIcon(expanded),
                        region.iconName, index == 0, false, region.sportId
                    )
                )
                // A collapsed region costs no league lookup, and an id in expandedIds that matches
                // no region has no effect.
                if (expanded) {
                    @Suppress("UNCHECKED_CAST")
                    val leagues = leagueStore.loadLeagueRange(region.id, sportId) as List<LeagueModel>
                    // The row key joins region and league ids, so region 3 and league 42 give
                    // "3-42"; the loading flag shows only when shouldSaveHistory and
                    // league.isLoading are both true.
                    leagues.forEach { league ->
                        result.add(
                            RegionLeagueItemUI(
                                "${league.regionId}-${league.id}", league.id, league.regionId, league.sportId, null, null,
                                league.name, league.eventCount, EnabledStateCache.isEnabled(league.id), false, null,
                                shouldSaveHistory && league.isLoading
                            )
                        )
                    }
                }
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val regions = performSuspending(database, true, false, RoomQueryFunction(sportId, 14)) as List<RegionOutrightModel>
            // Outright regions are matched against expandedIds by regionId, and their rows pass
            // true where the standard branch passes false.
            regions.forEachIndexed { index, region ->
                val expanded = expandedIds.contains(region.regionId)
                result.add(
                    NewRegionItemUI(
                        region.regionId.toString(), region.regionName, expanded, UiMapper.getSidebarArrowIcon(expanded),
                        region.iconName, index == 0, true, region.sportId
                    )
                )
                if (expanded) {
                    @Suppress("UNCHECKED_CAST")
                    val leagues = performSuspending(database, true, false, RoomQueryFunction(region.regionId, 10)) as List<LeagueOutrightModel>
                    // Outright league rows always pass 0 as the event count and false for loading,
                    // whatever shouldSaveHistory is.
                    leagues.forEach { league ->
                        result.add(
                            RegionLeagueItemUI(
                                "${league.regionId}-${league.leagueId}", league.leagueId, league.regionId, league.sportId,
                                null, null, league.leagueName, 0, EnabledStateCache.isEnabled(league.leagueId), false,
                                null, false, true
                            )
                        )
                    }
                }
            }
        }
        // postValue lets this run off the main thread; with no regions an empty list is still
        // posted, and if several posts land before the main thread runs, observers get only the
        // last.
        viewModel.favoritesLiveData.postValue(StateHandler(SuccessState(result)))
    }
}
