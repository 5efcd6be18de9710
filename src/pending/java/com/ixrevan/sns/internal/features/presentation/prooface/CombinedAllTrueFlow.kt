package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * With an empty array, combine emits once with no values, and all() on an empty list gives true.
 */
internal class CombinedAllTrueFlow(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits true only while the latest value of every source flow is true
        combine(*flows) { values -> values.all { it } }.collect(collector)
    }
}
