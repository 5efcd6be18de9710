/*
 * Holds a text value together with a session token string.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * Both fields are non-null strings and have no default.
 */
data class GetGeoLocationValue(val value: String, val sessiontoken: String)
