/*
 * Mutable availability settings for a limit; every field has a default, so a no-argument call
 * gives an empty type and null times.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class LimitAvailabilityPeriodDataUI(
    var repeatsEveryWeek: Boolean = false,
    var availabilityType: String = "",
    var activeOnSpecificTimeStartTimeInMinutes: Long? = null,
    var activeOnSpecificTimeEndTimeInMinutes: Long? = null,
    var createdTimestamp: Long? = null,
    var startTimeUTC: Long? = null
)
