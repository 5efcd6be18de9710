/*
 * Runs six startup steps at the same time for the view model and reduces their results to one
 * session result.
 */
package app.startup3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

class FirstSuccessFetch(
    private val owner: AppStartupViewModel
) {
    // Starts all steps at once, awaits them in order and returns the first error, or success.
    suspend fun run(scope: CoroutineScope): SessionBase {
        val jobs = listOf(
            scope.async { startupStep(owner, 9) },
            scope.async { startupStep(owner, 5) },
            scope.async { startupStep(owner, 4) },
            scope.async { startupStep(owner, 6) },
            scope.async { startupStep(owner, 7) },
            scope.async { startupStep(owner, 8) },
        )

        // Awaiting in list order means an exception from any step is rethrown here, and no result
        // is checked until every step has finished.
        val results = jobs.map { it.await() }

        // The pick goes by list position, not finish time: if steps 5 and 8 both return errors,
        // the step-5 error is returned.
        return results.firstOrNull { it is ErrorState }
            ?: SuccessState(Unit)
    }
}
