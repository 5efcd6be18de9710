/*
 * Pairs a weekday name with its daily availability limit request.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetAvailabilityPeriodRequest(val dayOfWeek: String?,
                                   val availabilityPeriodDailyLimit: SetAvailabilityDailyLimitPeriodRequest?)
