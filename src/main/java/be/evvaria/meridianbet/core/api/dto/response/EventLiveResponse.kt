/*
 * Live event as parsed: the JSON header key becomes eventHeader, alongside its positions.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventLiveResponse {

    @SerializedName("header")
    val eventHeader = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set
}
