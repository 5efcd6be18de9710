/*
 * Describes one daily availability window with its type, start and end minutes, weekly repetition
 * and timestamps, all of them nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class GetAvailabilityPeriodLimitPayload {
    var activeOnSpecificTimeEndTimeInMinutes: Long? = null
    var activeOnSpecificTimeStartTimeInMinutes: Long? = null
    var availabilityType: String? = null
    var createdTimestamp: Long? = null
    var repeatsEveryWeek: Boolean? = null
    var startTimeUTC: Long? = null
}
