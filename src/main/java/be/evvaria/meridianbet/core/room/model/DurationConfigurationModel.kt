/*
 * Holds exclusionDuration and timeToChange, both nullable yet given non-null defaults.
 */
package be.evvaria.meridianbet.core.room.model

data class DurationConfigurationModel (
    var exclusionDuration: String? = "",
    var timeToChange: Long? = 0L
)
