/*
 * Loads a sport's regions and leagues through the view model's sessionManager and posts the result
 * to firstResult. It feeds in the view model's itemsB list and a LeagueLiveDataMapper for expanded
 * leagues.
 */
package app.viewmodel

import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue
import app.viewmodel.LeaguesViewModel as ProfileViewModel

class StandardRegionsLoadAction(
    private val viewModel: ProfileViewModel,
    private val sportId: Long,
    private val regions: List<Long>,
    private val leagues: List<Long>,
    private val live: Boolean,
    private val from: Long,
    private val to: Long,
    private val limit: Long,
    private val recursive: Boolean
) {
    suspend fun invoke() {
        // The same list reference goes in as initRegions and is emptied further down, once the
        // call has returned.
        val standardItem = viewModel.itemsB

        val result = viewModel.sessionManager.getRegionsAndLeagues(
            GetStandardRegionsAndLeaguesValue(
                sportId = sportId,
                expandedRegions = regions,
                initRegions = standardItem,
                expandedLeagues = leagues,
                isFirstTime = live,
                firstRegionId = from,
                regionId = to,
                filteredLeagueId = limit,
                forceFetchAllLeagues = recursive,
                addExpandedLeagues = { LeagueLiveDataMapper(viewModel, 2).invoke(it) }
            )
        )

        // This runs after the call, so a later invoke does not pass these entries again unless
        // something adds them back.
        standardItem.clear()

        postResult(result, viewModel.firstResult)
    }
}
