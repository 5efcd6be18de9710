/*
 * Keeps only the timing of upstream emissions and replaces every value with null, so a collector
 * can react to a change of country without seeing its value.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.presentation.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits null for every country emitted upstream.
 */
internal class NullCountryFlow(
    private val upstream: Flow<Country?>,
) : Flow<Nothing?> {

    override suspend fun collect(collector: FlowCollector<Nothing?>) {
        upstream.collect {
            collector.emit(null)
        }
    }
}
