/*
 * Emits one ErrorState holding ErrorCode.UNKNOWN into the collector the caller passes.
 */
package app.sync2

import app.core.model.ErrorCode
import app.result.ErrorState
import kotlinx.coroutines.flow.FlowCollector

object FlowEmitter {
    suspend fun emit(flow: FlowCollector<ErrorState>) {
        flow.emit(ErrorState(ErrorCode.UNKNOWN))
    }
}
