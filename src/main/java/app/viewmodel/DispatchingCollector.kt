/*
 * Adapts a flow of SessionBase values into a flow of StateHandler values for a downstream
 * collector. Each upstream emit builds one StateHandler and suspends on the delegate's emit, so
 * any suspension or exception from the delegate reaches the upstream flow.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.result.SessionBase
import app.result.StateHandler

// Wraps every emitted session in a StateHandler and forwards it to the delegate.
class DispatchingCollector(
    val delegate: FlowCollector<StateHandler>,
    val caseIndex: Int
): FlowCollector<SessionBase> {

    /**
     * Called once per upstream value; it returns only after the delegate's emit returns, so values
     * reach the delegate one at a time, in upstream order.
     */
    override suspend fun emit(value: SessionBase) {
        // Each branch, else included, makes the same call, so caseIndex picks a branch but not a
        // different result: caseIndex 3 and caseIndex 99 both emit StateHandler(value).
        when (caseIndex) {
            0 -> delegate.emit(StateHandler(value))
            1 -> delegate.emit(StateHandler(value))
            2 -> delegate.emit(StateHandler(value))
            3 -> delegate.emit(StateHandler(value))
            4 -> delegate.emit(StateHandler(value))
            5 -> delegate.emit(StateHandler(value))
            6 -> delegate.emit(StateHandler(value))
            7 -> delegate.emit(StateHandler(value))
            8 -> delegate.emit(StateHandler(value))
            9 -> delegate.emit(StateHandler(value))
            10 -> delegate.emit(StateHandler(value))
            11 -> delegate.emit(StateHandler(value))
            12 -> delegate.emit(StateHandler(value))
            13 -> delegate.emit(StateHandler(value))
            14 -> delegate.emit(StateHandler(value))
            15 -> delegate.emit(StateHandler(value))
            16 -> delegate.emit(StateHandler(value))
            17 -> delegate.emit(StateHandler(value))
            18 -> delegate.emit(StateHandler(value))
            19 -> delegate.emit(StateHandler(value))
            20 -> delegate.emit(StateHandler(value))
            21 -> delegate.emit(StateHandler(value))
            22 -> delegate.emit(StateHandler(value))
            23 -> delegate.emit(StateHandler(value))
            24 -> delegate.emit(StateHandler(value))
            25 -> delegate.emit(StateHandler(value))
            26 -> delegate.emit(StateHandler(value))
            27 -> delegate.emit(StateHandler(value))
            // Negative caseIndex values and those above 28 fall through to else.
            28 -> delegate.emit(StateHandler(value))
            else -> delegate.emit(StateHandler(value))
        }
    }
}
