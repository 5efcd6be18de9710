package app.sync2

import app.result.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the inner flow built around a Room query flow: every result the query yields is emitted
 * wrapped in SuccessState. The case number only tells the call sites apart.
 */
class QueryResultLambda(private val source: Flow<Any?>, private val continuation: Any?, private val caseIndex: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(SuccessState(it)) }
    }
}
