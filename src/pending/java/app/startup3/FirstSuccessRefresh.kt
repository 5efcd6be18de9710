package app.startup3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.result.ErrorState
import app.result.SuccessState

class FirstSuccessRefresh(
    private val owner: AppStartupManager,
) {
    // Starts all tasks at once, awaits them in order and returns the first error, or success.
    suspend fun run(scope: CoroutineScope): Any {
        // Tasks 7, 4, 3, 5 and 6 run concurrently; task 7 is not matched by any branch, so it runs
        // refreshSession.
        val jobs = listOf(
            scope.async { RefreshTask(7, owner).run() },
            scope.async { RefreshTask(4, owner).run() },
            scope.async { RefreshTask(3, owner).run() },
            scope.async { RefreshTask(5, owner).run() },
            scope.async { RefreshTask(6, owner).run() },
        )
        val results = jobs.map { it.await() }
        // Holds the first ErrorState in list order, or SuccessState(Unit) when none failed.
        val errorIdx = results.firstOrNull { it is ErrorState }
            ?: SuccessState(Unit)
        return errorIdx
    }
}
