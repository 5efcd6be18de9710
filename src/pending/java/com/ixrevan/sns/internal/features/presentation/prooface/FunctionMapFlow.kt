/*
 * Strips the flag from each upstream pair and emits only the action; nothing is filtered here, so
 * pairs with a false flag still pass through.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each action/flag pair to its action
internal class FunctionMapFlow(
    private val upstream: Flow<Pair<suspend () -> Unit, Boolean>>
) : Flow<suspend () -> Unit> {

    override suspend fun collect(collector: FlowCollector<suspend () -> Unit>) {
        upstream.collect { value ->
            collector.emit(value.first)
        }
    }
}
