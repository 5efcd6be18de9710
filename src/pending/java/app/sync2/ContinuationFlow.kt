/*
 * Routes the values of one flow into one of two collector types, picked for each instance by a
 * fixed case number. Each invoke call wraps the caller's scope in a new collector with a
 * case-specific number and runs one collect on source, returning when that collect returns.
 */
package app.sync2

import app.flow.ColdFlow
import app.viewmodel.CasinoFlowMapper
import kotlinx.coroutines.flow.FlowCollector

// Collects [source] into the collector picked by [caseIndex], each of which forwards to the given scope.
class ContinuationFlow(
    val source: ColdFlow<Any?>, private val caseIndex: Int,
) {
    /**
     * A new collector is built on every call, so repeated calls share no collector state.
     * Exceptions from collect reach the caller unchanged.
     */
    suspend operator fun invoke(scope: FlowCollector<Any?>) {
        when (caseIndex) {
            // Cases 0 through 13 pass caseIndex plus 16, so case 0 gives 16 and case 5 gives 21.
            0 -> source.collect(CasinoFlowMapper(scope, 16))
            1 -> source.collect(CasinoFlowMapper(scope, 17))
            2 -> source.collect(CasinoFlowMapper(scope, 18))
            3 -> source.collect(CasinoFlowMapper(scope, 19))
            4 -> source.collect(CasinoFlowMapper(scope, 20))
            5 -> source.collect(CasinoFlowMapper(scope, 21))
            6 -> source.collect(CasinoFlowMapper(scope, 22))
            7 -> source.collect(CasinoFlowMapper(scope, 23))
            8 -> source.collect(CasinoFlowMapper(scope, 24))
            9 -> source.collect(CasinoFlowMapper(scope, 25))
            10 -> source.collect(CasinoFlowMapper(scope, 26))
            11 -> source.collect(CasinoFlowMapper(scope, 27))
            12 -> source.collect(CasinoFlowMapper(scope, 28))
            13 -> source.collect(CasinoFlowMapper(scope, 29))
            // Cases 14 through 28 pass caseIndex minus 14, so case 20 gives 6. Any other index,
            // including negatives, goes to else and gets 15.
            14 -> source.collect(ForwardingCollector(scope, 0))
            15 -> source.collect(ForwardingCollector(scope, 1))
            16 -> source.collect(ForwardingCollector(scope, 2))
            17 -> source.collect(ForwardingCollector(scope, 3))
            18 -> source.collect(ForwardingCollector(scope, 4))
            19 -> source.collect(ForwardingCollector(scope, 5))
            20 -> source.collect(ForwardingCollector(scope, 6))
            21 -> source.collect(ForwardingCollector(scope, 7))
            22 -> source.collect(ForwardingCollector(scope, 8))
            23 -> source.collect(ForwardingCollector(scope, 9))
            24 -> source.collect(ForwardingCollector(scope, 10))
            25 -> source.collect(ForwardingCollector(scope, 11))
            26 -> source.collect(ForwardingCollector(scope, 12))
            27 -> source.collect(ForwardingCollector(scope, 13))
            28 -> source.collect(ForwardingCollector(scope, 14))
            else -> source.collect(ForwardingCollector(scope, 15))
        }
    }

}
