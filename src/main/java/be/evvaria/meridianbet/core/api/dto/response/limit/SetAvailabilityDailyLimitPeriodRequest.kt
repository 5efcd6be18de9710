/*
 * Request body for one day's availability limit; both time bounds default to null, so callers can
 * leave them out.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetAvailabilityDailyLimitPeriodRequest(val repeatsEveryWeek: Boolean,
                                             val availabilityType: String?,
                                             val activeOnSpecificTimeStartTimeInMinutes: Long? = null,
                                             val activeOnSpecificTimeEndTimeInMinutes: Long? = null)
