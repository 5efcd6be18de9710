package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as b_2

class EventLiveResponse {

    /**
     * Mapped from "header"; starts as an empty header, so it is never null.
     */
    @b_2("header")
    val eventHeader = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
