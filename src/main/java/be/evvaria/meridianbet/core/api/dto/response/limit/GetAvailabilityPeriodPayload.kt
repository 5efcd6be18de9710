/*
 * Pairs a weekday name with its current and next daily availability limits, and the response
 * mapper matches days on dayOfWeek.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class GetAvailabilityPeriodPayload {
    var currentAvailabilityPeriodDailyLimit: GetAvailabilityPeriodLimitPayload? = null
    var nextAvailabilityPeriodDailyLimit: GetAvailabilityPeriodLimitPayload? = null
    var dayOfWeek: String? = ""
}
