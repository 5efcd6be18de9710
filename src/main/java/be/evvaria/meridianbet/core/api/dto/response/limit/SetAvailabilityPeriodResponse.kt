/*
 * Maps an availability response into one LimitAvailabilityPeriodModel per weekday entry and tags
 * each one with a sort position from dayToOrder. The mapToModel extensions replace null strings
 * with empty ones and a null repeat flag with false, while timestamps and time bounds stay
 * nullable. Entries keep payload order, because the order value is only attached here and is not
 * used to sort.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import core.mapping.Mapper

class SetAvailabilityPeriodResponse : Mapper<SetAvailabilityPeriodResponse, List<LimitAvailabilityPeriodModel>> {
    var payload: List<SetAvailabilityPeriodPayload> = emptyList()

    override fun map(value: SetAvailabilityPeriodResponse): List<LimitAvailabilityPeriodModel> {
        val mapList = mutableListOf<LimitAvailabilityPeriodModel>()
        value.payload.forEach {
            // A null dayOfWeek becomes an empty string, which dayToOrder places at 6, the same
            // position as SUNDAY.
            mapList.add(it.mapToModel(dayToOrder(it.dayOfWeek ?: "")))
        }
        return mapList
    }
}

// Position of the weekday starting with Monday; unknown values sort last together with Sunday.
fun dayToOrder(day: String): Int {
    // Matching is exact and case sensitive, so "Monday" also yields 6.
    return when (day) {
        "MONDAY" -> 0
        "TUESDAY" -> 1
        "WEDNESDAY" -> 2
        "THURSDAY" -> 3
        "FRIDAY" -> 4
        "SATURDAY" -> 5
        "SUNDAY" -> 6
        else -> 6
    }
}

/**
 * When no order is passed, it defaults to 0, the Monday position.
 */
fun SetAvailabilityPeriodPayload.mapToModel(order: Int = 0): LimitAvailabilityPeriodModel {
    return LimitAvailabilityPeriodModel(dayOfWeek ?: "",
                                        availabilityPeriodDailyLimit?.mapToModel(),
                                        nextAvailabilityPeriodDailyLimit?.mapToModel(),
                                        order)
}

fun SetAvailabilityPeriodLimitPayload.mapToModel(): LimitAvailabilityPeriodDataModel {
    return LimitAvailabilityPeriodDataModel(repeatsEveryWeek ?: false,
                                            availabilityType ?: "",
                                            activeOnSpecificTimeStartTimeInMinutes,
                                            activeOnSpecificTimeEndTimeInMinutes,
                                            createdTimestamp,
                                            startTimeUTC)
}
