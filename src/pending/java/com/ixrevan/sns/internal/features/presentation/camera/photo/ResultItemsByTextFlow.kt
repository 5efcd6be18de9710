/*
 * Maps each lookup result to a product list that the view model builds from the result's current
 * country key alone, giving three distinct outcomes.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.CountryDocumentsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the document products from the country key alone; an empty list when there is no key.
 */
internal class ResultItemsByTextFlow(
    private val upstream: Flow<CountryDocumentsUseCase.CountryDocumentsResult?>,
    private val viewModel: PhotoViewModel,
) : Flow<List<*>?> {

    override suspend fun collect(collector: FlowCollector<List<*>?>) {
        upstream.collect { result ->
            val items = if (result == null) {
                // A null result stays null rather than becoming an empty list, so collectors can
                // tell no result apart from a result without a country key.
                null
            } else {
                val countryKey = result.currentCountryKey
                if (countryKey == null) {
                    emptyList<Any>()
                } else {
                    viewModel.createDocumentProducts(countryKey)
                }
            }
            collector.emit(items)
        }
    }
}
