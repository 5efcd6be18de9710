/*
 * Plain holder pairing an event id and name with a stream id.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

class ArenaStreamEventItemResponse {
    var event_id: String? = null
    var event_name: String? = null
    var stream_id: String? = null
}
