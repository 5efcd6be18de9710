/*
 * Turns the availability payload list into one LimitAvailabilityPeriodModel for each entry of
 * weekDays, in weekDays order, so the result has as many days as weekDays whatever the payload
 * holds.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import app.constants.ActivityScheduleConstants.weekDays
import core.mapping.Mapper

class GetAvailabilityPeriodResponse : Mapper<GetAvailabilityPeriodResponse, List<LimitAvailabilityPeriodModel>> {

    var payload: List<GetAvailabilityPeriodPayload> = listOf()

    override fun map(value: GetAvailabilityPeriodResponse): List<LimitAvailabilityPeriodModel> {
        val list = mutableListOf<LimitAvailabilityPeriodModel>()
        weekDays.forEachIndexed { index, day ->
            payload.find { it.dayOfWeek == day } ?.run {
                list.add(mapToModel(index))
            } ?: run {
                // A day with no payload gets an empty placeholder. The cast throws if a weekDays
                // entry is not a String.
                list.add(LimitAvailabilityPeriodModel.getEmptyDay(day as String, index))
            }
        }
        return list
    }

}
