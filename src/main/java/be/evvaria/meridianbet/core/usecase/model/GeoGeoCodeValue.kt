/*
 * Wraps one placeId string as a value-compared data class.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GeoGeoCodeValue(val placeId: String)
