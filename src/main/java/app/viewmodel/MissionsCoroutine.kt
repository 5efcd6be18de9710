package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the missions view model's actions; [mode] picks the action. Mode 5
 * (reloadMissions, run when the account changes) reloads the user's points per tier: refreshResult
 * fetches them anew, and the home then loads the missions of the user's tier from them.
 */
class MissionsCoroutine(private val viewModel: MissionsViewModel, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 5 is the only one this version launches.
        viewModel.requestRefresh()
    }
}
