/*
 * Maps the limit configuration response into a LimitConfigurationModel. Each payload list is
 * converted element by element with its matching mapToModel extension, and each flag is copied, so
 * a response with missing fields still yields a complete model.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import core.mapping.Mapper

class GetLimitConfigurationResponse : Mapper<GetLimitConfigurationResponse, LimitConfigurationModel> {

    /**
     * Starts as an empty payload, so mapping a response with nothing set gives all flags false and
     * all lists empty.
     */
    val payload = GetLimitConfigurationPayloadResponse()

    override fun map(value: GetLimitConfigurationResponse): LimitConfigurationModel {
        // A null list becomes an empty one through orEmpty, and the mapped elements keep the
        // payload's order.
        val balanceLimits = payload.balanceLimits?.map {
            it.mapToModel()
        }.orEmpty()

        val timeoutDurationConfiguration = payload.timeoutDurationConfiguration?.map {
            it.mapToModel()
        }.orEmpty()

        val selfExclusionDurationConfiguration = payload.selfExclusionDurationConfiguration?.map {
            it.mapToModel()
        }.orEmpty()

        val pauseDurationConfiguration = payload.pauseDurationConfiguration?.map {
            it.mapToModel()
        }.orEmpty()

        // Each absent flag defaults to false.
        return LimitConfigurationModel(
            balanceLimits = balanceLimits,
            timeoutLimit = payload.timeoutLimit ?: false,
            selfExclusionLimit = payload.selfExclusionLimit ?: false,
            sessionTimerLimit = payload.sessionTimerLimit ?: false,
            availabilityPeriodLimit = payload.availabilityPeriodLimit ?: false,
            pauseLimit = payload.pauseLimit ?: false,
            timeoutDurationConfiguration = timeoutDurationConfiguration,
            selfExclusionDurationConfiguration = selfExclusionDurationConfiguration,
            pauseDurationConfiguration = pauseDurationConfiguration
        )
    }

}
