/*
 * One weekday's entry, pairing the current availability limit with the next one; either may be
 * absent.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetAvailabilityPeriodPayload {
    var dayOfWeek: String? = ""
    var availabilityPeriodDailyLimit: SetAvailabilityPeriodLimitPayload? = null
    var nextAvailabilityPeriodDailyLimit: SetAvailabilityPeriodLimitPayload? = null
}
