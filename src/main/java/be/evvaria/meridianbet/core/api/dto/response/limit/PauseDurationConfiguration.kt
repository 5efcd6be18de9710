/*
 * Data holder for a pause duration; timeToChange defaults to 0, not null.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

data class PauseDurationConfiguration(var exclusionDuration: String? = null, var timeToChange: Int? = 0)
