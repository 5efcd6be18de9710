package app.mapper

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel

/**
 * Geocoding results of the current location as street suggestions of the registration form: each
 * result's address is the suggestion's text and its place id the one to look up when it is chosen;
 * null results are skipped.
 */
fun List<GeoCodeModel?>.toStreetList(): List<GeoPredictionModel> =
    mapNotNull { it?.let { geoCode -> GeoPredictionModel(description = geoCode.address, placeId = geoCode.placeId) } }
