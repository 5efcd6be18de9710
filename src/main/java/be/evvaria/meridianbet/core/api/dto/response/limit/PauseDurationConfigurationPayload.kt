/*
 * Same shape as PauseDurationConfiguration: a nullable duration, and timeToChange defaulting to 0.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

data class PauseDurationConfigurationPayload(var exclusionDuration: String? = null, var timeToChange: Int? = 0)
