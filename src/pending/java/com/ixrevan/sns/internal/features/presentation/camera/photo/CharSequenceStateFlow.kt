/*
 * Pairs every upstream country, null included, with the title and subtitle fixed at construction;
 * the flow is cold, so each collect call starts a fresh collection of the upstream.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.presentation.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each selected country to a country state carrying the two captured texts.
 */
internal class CharSequenceStateFlow(
    private val upstream: Flow<Country?>,
    private val title: CharSequence,
    private val subtitle: CharSequence,
) : Flow<PhotoViewModel.CountryState> {

    override suspend fun collect(collector: FlowCollector<PhotoViewModel.CountryState>) {
        // Emits exactly once per upstream value, in upstream order.
        upstream.collect { country ->
            collector.emit(PhotoViewModel.CountryState(title, subtitle, country))
        }
    }
}
