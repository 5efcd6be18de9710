/*
 * Nullable response fields for one availability limit; mapToModel later turns a null
 * repeatsEveryWeek into false and a null availabilityType into an empty string.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetAvailabilityPeriodLimitPayload {
    var repeatsEveryWeek: Boolean? = null
    var availabilityType: String? = null
    var activeOnSpecificTimeStartTimeInMinutes: Long? = null
    var activeOnSpecificTimeEndTimeInMinutes: Long? = null
    var createdTimestamp: Long? = null
    var startTimeUTC: Long? = null
}
