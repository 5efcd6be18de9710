/*
 * Builds a LiveData and hands it to a liveData builder scope with emitSource. Mode 0 wraps the
 * remote repository's saveGames flow, collected on Dispatchers.IO, in MappedFlow with 6. Any other
 * mode wraps the cache repository's countryLoad flow with 7.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LiveDataSourceCoroutine(
    private val viewModel: PromotionsViewModel,
    private val result: Unit,
    private val mode: Int,
) {
    suspend fun run(scope: LiveDataScope<Any>) {
        val raw = when (mode) {
            0 -> {
                val flow = viewModel.remoteRepository.saveGames(result)
                MappedFlow(flow.flowOn(Dispatchers.IO), 6)
            }
            else -> {
                val flow = viewModel.cacheRepository.countryLoad()
                MappedFlow(flow, 7)
            }
        }.asLiveData()
        scope.emitSource(raw)
    }
}
