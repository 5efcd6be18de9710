/*
 * Converts availability payloads into Room models, and the day-level mapper hands each nested
 * limit to the limit-level mapper.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel

fun GetAvailabilityPeriodPayload.mapToModel(order: Int = 0): LimitAvailabilityPeriodModel{
    // A null dayOfWeek becomes an empty string, while a missing current or next limit stays null
    // instead of getting a default.
    return LimitAvailabilityPeriodModel(dayOfWeek ?: "", currentAvailabilityPeriodDailyLimit ?. mapToModel(), nextAvailabilityPeriodDailyLimit ?. mapToModel(), order)
}

fun GetAvailabilityPeriodLimitPayload.mapToModel(): LimitAvailabilityPeriodDataModel{
    // Only repeatsEveryWeek (false) and availabilityType (empty) get defaults. The minute and
    // timestamp values pass through and may be null.
    return LimitAvailabilityPeriodDataModel(repeatsEveryWeek ?: false, availabilityType ?: "", activeOnSpecificTimeStartTimeInMinutes, activeOnSpecificTimeEndTimeInMinutes, createdTimestamp, startTimeUTC)
}
