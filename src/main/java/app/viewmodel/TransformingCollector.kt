package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.result.SessionBase
import app.result.StateHandler

/**
 * Collector that forwards each session downstream as a StateHandler.
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    // Every kind wraps the incoming session the same way before passing it on.
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a SessionBase throws ClassCastException here, and null
        // throws too.
        downstream.emit(StateHandler(value as SessionBase))
    }
}
