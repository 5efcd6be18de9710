/*
 * Empty response type whose map hands back the argument unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.egames

import core.mapping.Mapper

class ExceedEmptyResponse : Mapper<ExceedEmptyResponse, ExceedEmptyResponse> {
    override fun map(value: ExceedEmptyResponse): ExceedEmptyResponse {
        return value
    }
}
