package app.sync2

import f9.ColdFlow
import w30.k_2

/**
 * Each invocation collects the cold source again, so every call restarts the flow from its
 * beginning.
 */
class FlowCollectTask(private val variant: Int, private val source: ColdFlow<Any?>) {
    /**
     * Suspends until the source completes; a failure from the source or collector propagates to
     * the caller.
     */
    suspend operator fun invoke(collector: k_2<Any?>) {
        // Variants 0..13 use mapper modes 16..29, 14..28 use modes 0..14, any other variant uses mode 15
        if (variant in 0..13) source.collect(CasinoFlowMapper(collector, variant + 16))
        else source.collect(MappingCollector(collector, if (variant in 14..28) variant - 14 else 15))
    }
}
