package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delta polling of one sport for DashboardViewModel (RestartJobCoroutine and updateDirectPlay):
 * waits [firstDelayMillis] (the sport screen passes 700 ms when it was away only briefly, 8000 ms
 * otherwise), then asks the variant's cache for the changes of sport [sportId] and repeats at the
 * cache's interval until the job is cancelled. Variant 0 polls casinoGameMapper, 1
 * belnoNixRepository, others casinoGamesRepository.
 */
class DeltaPollingCoroutine(
    val firstDelayMillis: Long,
    val viewModel: DashboardViewModel,
    val sportId: Long,
    completion: Continuation<*>?,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cache = when (variant) {
            0 -> viewModel.casinoGameMapper
            1 -> viewModel.belnoNixRepository
            else -> viewModel.casinoGamesRepository
        }
        cache.running = true
        delay(firstDelayMillis)
        while (true) {
            cache.refresh(sportId)
            delay(cache.intervalMillis)
        }
    }
}
