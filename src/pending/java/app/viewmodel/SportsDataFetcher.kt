/*
 * Performs one request chosen by variant, casting viewModel to the owner that variant needs.
 * Variant 0 fetches live events for sportId and regionId and posts the result to
 * LiveEventsViewModel's statusLiveData. Variant 1 fetches leagues per region and posts to
 * GameListViewModel's successLiveData. Both of these return Unit. Any other variant computes a
 * value from arg through the owner and returns it.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import app.ticket.UseCaseHandler

class SportsDataFetcher(
    private val variant: Int,
    private val sportId: Long,
    private val regionId: Long,
    private val viewModel: Any,
) {

    suspend operator fun invoke(arg: Any?): Any? {
        when (this.variant) {
            0 -> {
                val viewModelType = this.viewModel as LiveEventsViewModel
                // The result is posted unchanged, so observers of statusLiveData, not the caller,
                // see its outcome.
                val result = viewModelType.eventsRepository.fetchLiveEventsBySport(
                    GetLiveEventsBySportValue(this.sportId, this.regionId)
                )
                UseCaseHandler.postResult(result, viewModelType.statusLiveData)
                return Unit
            }

            1 -> {
                val viewModelType = this.viewModel as GameListViewModel
                val result = viewModelType.leaguesRepository.fetchLeaguesPerRegion(
                    GetLeaguesPerRegionValue(this.sportId, this.regionId)
                )
                // As in variant 0, the fetched result is not inspected before posting.
                UseCaseHandler.postResult(result, viewModelType.successLiveData)
                return Unit
            }

            else -> {
                // Returns the part of the initial value consumed before, by and after the owner's own handling
                val owner = this.viewModel as v0.p1_2
                val initial = (arg as d4.q_2).a
                val available = d4.q_2.d(initial, owner.f.b(initial).a)
                val left = owner.b(available).a
                val consumedAfter = owner.f.a(d4.q_2.d(available, left), left).a
                // The returned value is wrapped in the same type that arg was cast to.
                return d4.q_2(d4.q_2.d(initial, d4.q_2.d(left, consumedAfter)))
            }
        }
    }
}
