/*
 * A string-keyed map of event item lists that also serves as its own identity mapper.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class ArenaStreamEventsResponse : HashMap<String, List<ArenaStreamEventItemResponse>>(),
    Mapper<ArenaStreamEventsResponse, ArenaStreamEventsResponse> {
    override fun map(value: ArenaStreamEventsResponse): ArenaStreamEventsResponse {
        return value
    }

}
