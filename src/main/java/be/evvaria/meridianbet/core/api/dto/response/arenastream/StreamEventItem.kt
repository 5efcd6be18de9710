/*
 * Read-only item linking an optional event id, stream id and stream type.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

class StreamEventItem(
    val eventId: String?,
    val streamId: String?,
    val streamType: String?
)
