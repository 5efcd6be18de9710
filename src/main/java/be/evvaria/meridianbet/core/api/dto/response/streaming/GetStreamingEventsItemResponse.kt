/*
 * One entry in the streaming events list, pairing an event id with a stream id through snake_case
 * JSON keys.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName as JsonKey

class GetStreamingEventsItemResponse {

    @JsonKey("event_id")
    val eventId = ""

    @JsonKey("stream_id")
    val streamId = ""
}
