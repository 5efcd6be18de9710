/*
 * Pairs an input string with a prediction list that may be null, which is distinct from an empty
 * list.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel

data class CheckIfStreetIsInAutocompleteListValue(
    val input: String,
    val list: List<GeoPredictionModel>?
)
