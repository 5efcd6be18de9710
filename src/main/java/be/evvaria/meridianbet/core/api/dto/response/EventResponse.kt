package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as JsonKey

class EventResponse {
    /**
     * Mapped from "header" and never null, because it defaults to an empty header.
     */
    @JsonKey("header")
    val eventHeader = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
