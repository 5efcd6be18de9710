/*
 * Fetches league or region standings and posts the result into one of the owner's LiveData fields.
 * The kind field picks the branch and also fixes which ViewModel subclass the owner must be: 0
 * expects LeagueViewModel, 1 GameListViewModel, and any other value LeaguesViewModel; a mismatch
 * throws ClassCastException at the cast.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import kotlinx.coroutines.CoroutineScope

class LeagueFetchCoroutine(
    val owner: ViewModel,
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long,
    val isLive: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always sets kind to 1; isLive comes before leagueId here and is passed on in the primary
     * constructor's order.
     */
    constructor(
        owner: GameListViewModel,
        sportId: Long,
        regionId: Long,
        isLive: Boolean,
        leagueId: Long,
    ) : this(owner, sportId, regionId, leagueId, isLive, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = owner as LeagueViewModel
                postResult(viewModel.leagueRepository
                    .invoke(GetStandardByLeagueRequest(sportId, regionId, leagueId, isLive)),
                    viewModel.leaguesState)
                // The flag is cleared only after postResult returns, so it stays set if the
                // repository call throws.
                viewModel.isLoading = false
            }

            1 -> {
                val viewModel = owner as GameListViewModel
                postResult(viewModel.casinoFavoritesRepository
                    .invoke(GetStandardByRegionRequest(sportId, regionId, isLive)),
                    viewModel._loadingLiveData)
                viewModel.isGamesLoading = false
            }

            else -> {
                val viewModel = owner as LeaguesViewModel
                // Unlike the other branches, this one clears no loading flag.
                postResult(viewModel.settingsRepository
                    .loadLeagueEvents(GetLeagueAndEventsByLeagueValue(sportId, leagueId, regionId, isLive)),
                    viewModel.secondResult)
            }
        }
    }
}
