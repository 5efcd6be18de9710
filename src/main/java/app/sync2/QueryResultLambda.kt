package app.sync2

import app.result.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the inner flow built around a Room query flow: every result the query yields is emitted
 * wrapped in SuccessState; the navigation's cases map the items to the bottom bars' items first
 * (ContinuationFlow's cases 7 and 8 in the other version).
 */
class QueryResultLambda(private val source: Flow<Any?>, private val continuation: Any?, private val caseIndex: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // the navigation items of the bottom bar (7) and of its "more" list (8), as the bars show them
            7 -> source.collect(CasinoFlowMapper(collector, 23))
            8 -> source.collect(CasinoFlowMapper(collector, 24))
            else -> source.collect { collector.emit(SuccessState(it)) }
        }
    }
}
