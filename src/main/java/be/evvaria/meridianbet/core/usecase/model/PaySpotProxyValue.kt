/*
 * Pairs a location id with its location name, both stored as strings and compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PaySpotProxyValue (
    val locationId: String,
    val locationName: String
    )
