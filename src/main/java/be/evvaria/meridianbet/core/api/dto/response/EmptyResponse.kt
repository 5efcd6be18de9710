package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

/**
 * Used where the body carries nothing; mapping yields Unit.
 */
class EmptyResponse: Mapper<EmptyResponse, Unit> {
    override fun map(value: EmptyResponse) {}
}
