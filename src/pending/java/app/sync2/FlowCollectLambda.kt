/*
 * Flow builder body that re-emits each list from the given flow as a fresh copy made with toList;
 * every classifier value runs identical code.
 */
package app.sync2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    private val flow: Flow<List<Event>>,
    private val classifier: Int,
) : suspend (FlowCollector<List<Event>>) -> Unit {
    override suspend fun invoke(c: FlowCollector<List<Event>>) {
        when (classifier) {
            // Copying means later changes to the upstream list object do not alter a list already
            // emitted downstream.
            0 -> flow.collect { events ->
                val snapshot = events.toList()
                c.emit(snapshot)
            }

            1 -> flow.collect { events ->
                val snapshot = events.toList()
                c.emit(snapshot)
            }

            else -> flow.collect { events ->
                val snapshot = events.toList()
                c.emit(snapshot)
            }
        }
    }
}
