/*
 * Holds one live event: its header, read from the JSON key "header", and its optional positions.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import be.evvaria.meridianbet.core.api.dto.response.EventPositionResponse
import com.google.gson.annotations.SerializedName as JsonKey

class EventLiveResponse {
    @JsonKey("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

    /**
     * Stays null when absent and is passed unchanged to toEventModel as positionResponses.
     */
    val positions: List<EventPositionResponse>? = null
}
