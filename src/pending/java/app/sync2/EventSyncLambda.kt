/*
 * Acts as a flow builder body that emits a loading state and then streams one event query from the
 * repository, each value wrapped in SuccessState. The case index picks the query: 0 featured
 * events, 1 observed events, 2 top odds, and any other value favorites. Each branch wraps the
 * query in an inner flow whose catch turns a failure into a single ErrorState, so the exception
 * never reaches the collector.
 */
package app.sync2

import app.core.model.ExceptionError2
import app.result.ErrorState
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EventSyncLambda(
    private val source: EventRepository,
    private val caseIndex: Int,
) : suspend (FlowCollector<DefaultViewState>) -> Unit {
    override suspend fun invoke(c: FlowCollector<DefaultViewState>) {
        // Out-of-range indices such as 3 or -1 fall through to the favorites branch rather than
        // failing.
        when (caseIndex) {
            0 -> {
                // Loading is emitted before the query flow is obtained, so collectors see it ahead
                // of any data or error.
                c.emit(LoadingState(null))
                val events = source.featuredEventDao.observeFeaturedEvents()
                // The catch handles only exceptions from the inner flow; it emits the ErrorState
                // on c, and the stream then completes normally.
                c.emitAll(
                    flow { events.collect { emit(SuccessState(it)) } }
                        .catch { e -> c.emit(ErrorState(ExceptionError2(e))) },
                )
            }

            1 -> {
                c.emit(LoadingState(null))
                val events = source.database.observeEvents()
                c.emitAll(
                    flow { events.collect { emit(SuccessState(it)) } }
                        .catch { e -> c.emit(ErrorState(ExceptionError2(e))) },
                )
            }

            2 -> {
                c.emit(LoadingState(null))
                val events = source.database.loadTopOdds()
                c.emitAll(
                    flow { events.collect { emit(SuccessState(it)) } }
                        .catch { e -> c.emit(ErrorState(ExceptionError2(e))) },
                )
            }

            else -> {
                c.emit(LoadingState(null))
                val events = source.database.loadFavoriteEvents()
                c.emitAll(
                    flow { events.collect { emit(SuccessState(it)) } }
                        .catch { e -> c.emit(ErrorState(ExceptionError2(e))) },
                )
            }
        }
    }
}
