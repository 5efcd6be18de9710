/*
 * Converts each upstream data value into a list of countries, one per map entry, emitting once per
 * upstream value with nothing cached between collectors.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.CountryResultData
import com.ixrevan.sns.internal.features.presentation.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the code-to-name map of the loaded data into a list of countries.
 */
internal class CountryListFlow(
    private val upstream: Flow<CountryResultData?>,
) : Flow<List<Country>> {

    override suspend fun collect(collector: FlowCollector<List<Country>>) {
        upstream.collect { data ->
            val countries = data?.countries ?: emptyMap()
            // Null data gives an empty list rather than null; otherwise an entry code to name
            // becomes Country(code, name), in the map's iteration order.
            collector.emit(countries.map { (key, value) -> Country(key, value) })
        }
    }
}
