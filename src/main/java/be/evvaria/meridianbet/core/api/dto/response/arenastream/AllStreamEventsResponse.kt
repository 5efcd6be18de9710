/*
 * Carries nullable live and standard lists of stream event items; map returns the same instance it
 * is given, unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class AllStreamEventsResponse : Mapper<AllStreamEventsResponse, AllStreamEventsResponse> {

    var live: List<StreamEventItem>? = null
        private set
    var standard: List<StreamEventItem>? = null
        private set

    override fun map(value: AllStreamEventsResponse): AllStreamEventsResponse {
        return value
    }

}
