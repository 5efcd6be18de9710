/*
 * Loads region data for one of two view models chosen by variant and casts model to match, so a
 * model of the wrong type throws ClassCastException. Variant 0 fetches by league for firstId and
 * secondId and posts the result to eventsLiveData. Any other value maps a GetRegionValue once and
 * posts it to gamesLiveData.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.chat.util.postResult
import app.region.RegionDisplayMapper
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RegionBraratroFetcher(private val variant: Int, private val model: ViewModel, private val firstId: Long, private val secondId: Long) {
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val viewModel = model as LiveEventsViewModel
                val useCases: UseCaseHandler = viewModel.localeProvider
                // Refetches once a minute while the scope is active.
                while (scope.isActive) {
                    val result = useCases.fetchBraraTroByLeague(FetchBraratroByLeagueValue(firstId, secondId))
                    result.postResult(viewModel.eventsLiveData)
                    // delay is cancellable, so cancelling the running coroutine also ends the loop
                    // during the one-minute wait.
                    delay(60000L)
                }
            }
        else -> {
            val viewModel = model as GameListViewModel
            val mapper: RegionDisplayMapper = viewModel.gamesRepository
            val result = mapper.map(GetRegionValue(firstId, secondId))
            result.postResult(viewModel.gamesLiveData)
        }
        }
    }
}
