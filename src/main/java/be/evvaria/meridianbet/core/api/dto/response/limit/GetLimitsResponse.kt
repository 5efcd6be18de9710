/*
 * Converts a limits response into LimitModel values, one per payload entry, in payload order.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitModel
import core.mapping.Mapper

class GetLimitsResponse : Mapper<GetLimitsResponse, List<LimitModel>> {
    val payload: List<GetLimitPayloadResponse> = emptyList()

    override fun map(value: GetLimitsResponse): List<LimitModel> {
        return payload.map { it.mapToModel() }
    }
}

fun GetLimitPayloadResponse.mapToModel(): LimitModel {
    // A missing timePeriod or limitType becomes an empty string, the currency goes through its own
    // mapToModel, and the other fields pass through unchanged.
    return LimitModel(timePeriod ?: "",
                      currency.mapToModel(),
                      limitType ?: "",
                      value,
                      limitStartTime,
                      nextValue,
                      nextLimitStartTime,
                      currentTimeFrameStartTime,
                      currentTimeFrameEndTime)
}
