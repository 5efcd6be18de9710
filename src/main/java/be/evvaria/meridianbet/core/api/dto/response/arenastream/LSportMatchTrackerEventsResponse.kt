/*
 * Holds an optional string-to-string map, readable outside but settable only inside; map returns
 * its input unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class LSportMatchTrackerEventsResponse : Mapper<LSportMatchTrackerEventsResponse, LSportMatchTrackerEventsResponse> {
    var mapped: HashMap<String, String>? = null
        private set

    override fun map(value: LSportMatchTrackerEventsResponse): LSportMatchTrackerEventsResponse {
        return value
    }

}
