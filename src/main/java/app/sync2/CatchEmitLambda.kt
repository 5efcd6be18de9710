package app.sync2

import app.result.ErrorState
import app.core.model.ExceptionError
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch handler of a query flow: a failure is emitted on the outer collector as ErrorState, so
 * the outer flow goes on instead of failing. The case number only tells the call sites apart.
 */
class CatchEmitLambda(private val collector: FlowCollector<Any?>, private val continuation: Any?, private val caseIndex: Int) {
    suspend operator fun invoke(cause: Throwable) {
        collector.emit(ErrorState(ExceptionError(cause as? Exception ?: Exception(cause))))
    }
}
