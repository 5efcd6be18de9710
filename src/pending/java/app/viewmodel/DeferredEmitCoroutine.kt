/*
 * Runs NextEventCoroutine as an async block in the caller's scope and waits for it. It posts the
 * result only when the result is a SuccessState: mode 0 goes to gamesLiveData and any other mode
 * goes to tournamentsLiveData.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import app.result.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DeferredEmitCoroutine(
    private val viewModel: ContentViewModel2,
    private val gameId: Long,
    private val mode: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        val deferred = scope.async(block = NextEventCoroutine(viewModel, gameId, mode))
        val result = deferred.await()
        if (result is SuccessState) {
            when (mode) {
                0 -> ChatUtils.postResult(result, viewModel.gamesLiveData)
                else -> ChatUtils.postResult(result, viewModel.tournamentsLiveData)
            }
        }
    }
}
