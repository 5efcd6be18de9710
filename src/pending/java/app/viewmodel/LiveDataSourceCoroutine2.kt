package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import database.EventsFlowBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * LiveData source of [LiveEventsViewModel].
 *
 *  * mode 0 emits the stored markets flow of [LiveEventsViewModel.marketRepository].
 *  * any other mode builds the events flow of [LiveEventsViewModel.eventsRepository]
 *    on the IO dispatcher and emits it.
 */
class LiveDataSourceCoroutine2(
    private val owner: LiveEventsViewModel,
    private val trigger: Unit,
    private val mode: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (mode) {
            0 -> {
                // Mode 0 reads the markets flow as it stands, while mode 1 builds its events flow
                // on the IO dispatcher.
                val markets = owner.marketRepository.localSource.dao.marketsFlow
                val data = MappedFlow(markets, 23).asLiveData()
                // emitSource replaces any source emitted earlier in this scope, so a rerun does
                // not stack observers.
                scope.emitSource(data)
            }
            else -> {
                val dao = owner.eventsRepository.localSource.dao
                // flowOn moves only the upstream database work to IO; collection stays with
                // asLiveData.
                val events = flow(EventsFlowBuilder(dao, 3)).flowOn(Dispatchers.IO)
                val data = MappedFlow(events, 25).asLiveData()
                scope.emitSource(data)
            }
        }
    }
}
