package app.sync2

import app.core.model.ErrorCode
import app.result.ErrorState
import kotlinx.coroutines.flow.FlowCollector

// Catch handler: ignores the failed flow's collector and the cause, and emits an error state to the captured outer collector.
class FlowEmitLambda(private val collector: FlowCollector<Any?>) {
    suspend operator fun invoke(receiver: FlowCollector<Any?>, cause: Throwable) {
        // Emits on the captured outer collector, so the error goes to whoever collects the outer
        // flow.
        collector.emit(ErrorState(ErrorCode.FLOW_ERROR))
    }
}
