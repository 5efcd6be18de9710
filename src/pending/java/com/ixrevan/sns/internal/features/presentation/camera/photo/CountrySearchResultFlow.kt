/*
 * Maps each upstream country to a document lookup result through the view model's use case,
 * passing null through unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.CountryDocumentsUseCase
import com.ixrevan.sns.internal.features.presentation.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the documents of each selected country; emits null while no country is selected.
 */
internal class CountrySearchResultFlow(
    private val upstream: Flow<Country?>,
    private val viewModel: PhotoViewModel,
) : Flow<CountryDocumentsUseCase.CountryDocumentsResult?> {

    override suspend fun collect(collector: FlowCollector<CountryDocumentsUseCase.CountryDocumentsResult?>) {
        upstream.collect { country ->
            val result = if (country == null) {
                null
            } else {
                // The lookup suspends collection until it returns, so countries are handled one at
                // a time in order; the document selector is read from the view model at each call,
                // not captured once.
                viewModel.countryDocumentsUseCase(
                    CountryDocumentsUseCase.DocumentSelection(country.code, viewModel.documentSelector)
                )
            }
            collector.emit(result)
        }
    }
}
