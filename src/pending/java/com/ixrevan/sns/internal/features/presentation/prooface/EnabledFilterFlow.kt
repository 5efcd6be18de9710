/*
 * Drops action/flag pairs whose flag is false. Each collect starts a fresh collection of the
 * upstream, so the upstream runs once per collector.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the actions whose enabled flag is set
internal class EnabledFilterFlow(
    private val upstream: Flow<Pair<suspend () -> Unit, Boolean>>
) : Flow<Pair<suspend () -> Unit, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<suspend () -> Unit, Boolean>>) {
        upstream.collect { value ->
            if (value.second) {
                // The pair is forwarded whole, with its flag.
                collector.emit(value)
            }
        }
    }
}
