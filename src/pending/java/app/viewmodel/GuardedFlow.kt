/*
 * Wraps an upstream flow so that each value it emits goes through a collector picked by variant.
 * Most cases use a FlowCollectorAdapter with a numeric tag, while case 9 uses an AbortingCollector
 * that can end collection early. The visibility suppression lets this file reference the
 * coroutines library's internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import app.flow.AbortingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Wraps [upstream] and hands its values to a collector chosen by [variant]. */
class GuardedFlow(
    val upstream: Flow<Any?>, val variant: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> upstream.collect(FlowCollectorAdapter(collector, 4))
            1 -> upstream.collect(FlowCollectorAdapter(collector, 5))
            2 -> upstream.collect(FlowCollectorAdapter(collector, 6))
            3 -> upstream.collect(FlowCollectorAdapter(collector, 7))
            4 -> upstream.collect(FlowCollectorAdapter(collector, 8))
            5 -> upstream.collect(FlowCollectorAdapter(collector, 9))
            6 -> upstream.collect(FlowCollectorAdapter(collector, 10))
            7 -> upstream.collect(FlowCollectorAdapter(collector, 11))
            8 -> upstream.collect(FlowCollectorAdapter(collector, 12))
            9 -> {
                // The collector stops the upstream by throwing an abort tagged with this owner.
                val owner = Any()
                // Mutable holder that starts as null and is shared with the AbortingCollector
                // alongside the downstream collector.
                val latest = Ref.ObjectRef<Any?>()
                try {
                    upstream.collect(AbortingCollector(latest, collector, owner, 2))
                } catch (e: AbortFlowException) {
                    // The identity check against this call's own owner rethrows an abort raised
                    // for any other owner, such as a nested operator. An abort for this owner is
                    // swallowed, so collect returns normally.
                    if (e.owner !== owner) throw e
                }
            }
            else -> upstream.collect(FlowCollectorAdapter(collector, 15))
        }
    }
}
