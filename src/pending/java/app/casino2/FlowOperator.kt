/*
 * Implements a Flow whose collect behaviour depends on kind, with upstream and transform cast to
 * the types each branch expects. Kinds 0 and 2 wrap the downstream collector in a
 * SwitchingFlowCollector, each with a different mode. Kind 1 collects again after a failure, kind
 * 3 emits 0 first, and every other kind hands an array of flows to b_2.a. If kind and arguments do
 * not match, the first collect fails with ClassCastException.
 */
package app.casino2

import app.actions.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import w30.g1_2
import w30.q1_2
import x30.b_2
import com.ixrevan.sns.internal.features.presentation.camera.photo.c_2
import com.ixrevan.sns.internal.features.presentation.prooface.session.z_2
import app.flows.ColdFlow
import app.listeners.ListenerLambda
import kotlin.jvm.internal.Ref
import app.collectors.ChannelCollectorAdapter

class FlowOperator(
    val kind: Int,
    val upstream: Any,
    val transform: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val src = upstream as Flow<Any?>
                val fn = transform as CasinoTournamentsInteractor
                // Mode 2 pairs the collector with the interactor passed as transform.
                src.collect(SwitchingFlowCollector(2, collector, fn))
            }
            1 -> {
                // Collects the upstream again for as long as the predicate allows another attempt
                val cold = upstream as ColdFlow
                var attempt = 0L
                val block = transform as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                // A null return means collection ended without failure, and the loop is skipped.
                var failure: Throwable? = q1_2.i(cold, collector)
                while (failure != null) {
                    // The predicate sees the attempt count before it is incremented: the first
                    // decision gets 0, the next gets 1, and so on.
                    if (block(collector, failure, attempt)) {
                        attempt++
                        failure = q1_2.i(cold, collector)
                    } else {
                        // When the predicate returns false, the most recent failure is rethrown to
                        // the caller.
                        throw failure
                    }
                }
            }
            2 -> {
                val src = upstream as Flow<Any?>
                val fn = transform as SuspendMapper
                src.collect(SwitchingFlowCollector(5, collector, fn))
            }
            3 -> {
                // Emits the initial value before forwarding the upstream
                val ref = Ref.ObjectRef<Int>()
                ref.element = 0
                collector.emit(0)
                val src = upstream as z_2.j
                src.collect(
                    ChannelCollectorAdapter(ref, transform as z_2.a, collector, 3)
                )
            }
            else -> {
                // Combines all upstream flows
                val flows = upstream as Array<Flow<Any?>>
                // The collector and the flow array pass straight through, and transform is wrapped
                // in a ListenerLambda with mode 3.
                b_2.a(
                    g1_2.d,
                    ListenerLambda(null, transform as c_2.s, 3),
                    collector,
                    flows,
                )
            }
        }
    }
}
