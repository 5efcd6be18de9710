/*
 * Wraps a single access token as a value compared by content.
 */
package be.evvaria.meridianbet.core.usecase.model

data class StartYettelRegistrationValue(val accessToken: String)
