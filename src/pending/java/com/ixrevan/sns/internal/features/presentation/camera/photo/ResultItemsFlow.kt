/*
 * Maps each lookup result to a product list that the view model builds from the result together
 * with its current country key, emitting once per upstream value.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.CountryDocumentsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the document products for each result; an empty list when the result has no country key.
 */
internal class ResultItemsFlow(
    private val upstream: Flow<CountryDocumentsUseCase.CountryDocumentsResult?>,
    private val viewModel: PhotoViewModel,
) : Flow<List<*>?> {

    override suspend fun collect(collector: FlowCollector<List<*>?>) {
        upstream.collect { result ->
            val items = if (result == null) {
                null
            } else {
                val countryKey = result.currentCountryKey
                if (countryKey == null) {
                    emptyList<Any>()
                } else {
                    // ResultItemsByTextFlow passes only the key; here the whole result goes along
                    // too, while a null result is still emitted as null.
                    viewModel.createDocumentProducts(result, countryKey)
                }
            }
            collector.emit(items)
        }
    }
}
