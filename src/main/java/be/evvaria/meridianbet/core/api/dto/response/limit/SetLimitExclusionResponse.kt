/*
 * Holds the exclusion payload; map hands back that same instance, which reads excludedUntil 0 when
 * no data was set.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import core.mapping.Mapper

class SetLimitExclusionResponse : Mapper<SetLimitExclusionResponse, SetLimitExclusionPayload> {

    val payload = SetLimitExclusionPayload()

    override fun map(value: SetLimitExclusionResponse): SetLimitExclusionPayload {
        return payload
    }
}
