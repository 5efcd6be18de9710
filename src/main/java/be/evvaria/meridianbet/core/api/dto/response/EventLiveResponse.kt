package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as JsonKey

class EventLiveResponse {

    /**
     * Mapped from "header"; starts as an empty header, so it is never null.
     */
    @JsonKey("header")
    val eventHeader = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
