/*
 * Holds a limit's availability period; it carries no Room entity annotation.
 */
package be.evvaria.meridianbet.core.room.model

/**
 * The start and end minutes, creation timestamp and UTC start stay null unless set.
 */
data class LimitAvailabilityPeriodDataModel(
    var repeatsEveryWeek: Boolean = false,
    var availabilityType: String = "",
    var activeOnSpecificTimeStartTimeInMinutes: Long? = null,
    var activeOnSpecificTimeEndTimeInMinutes: Long? = null,
    var createdTimestamp: Long? = null,
    var startTimeUTC: Long? = null
)
