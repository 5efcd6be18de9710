/*
 * Turns an autocomplete response's predictions into prediction models, one for each prediction, in
 * the same order.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

import core.mapping.Mapper

class AutocompletePlaceResponse : Mapper<AutocompletePlaceResponse, List<GeoPredictionModel>> {
    var predictions: List<Prediction>? = null
        private set

    override fun map(value: AutocompletePlaceResponse): List<GeoPredictionModel> {
        val data = ArrayList<GeoPredictionModel>()
        // Null predictions give an empty list, and each entry keeps its three fields unchanged.
        value.predictions?.forEach {
            data.add(GeoPredictionModel(it.description, it.place_id, it.structured_formatting))
        }
        return data
    }
}
