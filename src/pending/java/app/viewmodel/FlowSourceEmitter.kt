/*
 * Acts as a LiveData builder block: when invoked, it picks one of the view model's flows by
 * variant, wraps it in a MappedFlow with a per-case numeric tag, converts that to LiveData and
 * hands it to the scope as its source. Every case follows this same read, wrap, convert,
 * emitSource path, and only case 2 builds its flow here.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.data.TicketDaoFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Emits one of the view model's flows, wrapped according to [variant], as the LiveData source. */
class FlowSourceEmitter(
    val viewModel: KenoTicketViewModel,
    val trigger: Unit,
    val variant: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (variant) {
            0 -> {
                val source = viewModel.kenoSource.ticketRepository.source.drawsFlow
                // emitSource drops any source this scope emitted earlier, so the converted
                // LiveData feeds the result only while it is the latest source.
                scope.emitSource(MappedFlow(source, 10).asLiveData())
            }

            1 -> {
                val source = viewModel.kenoRepository.ticketRepository.source.ticketsFlow
                scope.emitSource(MappedFlow(source, 11).asLiveData())
            }

            2 -> {
                val dao = viewModel.drawRepository.response.source
                // Builds a cold flow from a TicketDaoFlowBlock over the dao, and flowOn runs that
                // block on the IO dispatcher while downstream stays in the collector's context.
                val source = flow(TicketDaoFlowBlock(dao, null, 0)).flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(source, 12).asLiveData())
            }

            3 -> {
                val source = viewModel.cashoutSource.store.cashoutFlow
                scope.emitSource(MappedFlow(source, 15).asLiveData())
            }

            4 -> {
                val source = viewModel.gameRepository.response.source.gameFlow
                scope.emitSource(MappedFlow(source, 16).asLiveData())
            }

            5 -> {
                val source = viewModel.historyRepository.ticketRepository.source.historyFlow
                scope.emitSource(MappedFlow(source, 17).asLiveData())
            }

            else -> {
                // Any variant outside 0 to 5, such as 6 or -1, lands here and uses the report
                // flow.
                val source = viewModel.reportSource.ticketRepository.source.reportFlow
                scope.emitSource(MappedFlow(source, 18).asLiveData())
            }
        }
    }
}
