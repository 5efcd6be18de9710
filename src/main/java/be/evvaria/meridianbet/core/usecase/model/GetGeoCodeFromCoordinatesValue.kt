/*
 * Pairs a latitude and longitude in one value with value-based equality.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetGeoCodeFromCoordinatesValue(val latitude: Double, val longitude: Double)
