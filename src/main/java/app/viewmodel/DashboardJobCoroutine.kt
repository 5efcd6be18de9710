package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loop of one of DashboardViewModel's restartable jobs (JobRestartCoroutine starts index 3 to
 * 7); each index polls the cache whose running flag that restart clears.
 */
class DashboardJobCoroutine(
    val viewModel: DashboardViewModel,
    completion: Continuation<*>?,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cache = when (index) {
            3 -> viewModel.preferencesStore
            4 -> viewModel.sectionsStore
            5 -> viewModel.sessionStore
            6 -> viewModel.regionsRepository
            else -> viewModel.gamesStore
        }
        cache.poll(-1L)
    }
}
