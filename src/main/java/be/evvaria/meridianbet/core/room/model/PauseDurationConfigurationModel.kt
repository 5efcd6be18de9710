/*
 * Plain holder for an optional exclusion duration string and timeToChange, which default to null
 * and 0.
 */
package be.evvaria.meridianbet.core.room.model

data class PauseDurationConfigurationModel(
    var exclusionDuration: String? = null,
    var timeToChange: Int? = 0,
)
