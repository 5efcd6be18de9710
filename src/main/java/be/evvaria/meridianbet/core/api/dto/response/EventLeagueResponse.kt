/*
 * Event from a league listing: the JSON header key fills eventHeader, alongside its positions.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventLeagueResponse {

    @SerializedName("header")
    val eventHeader = EventLiveHeaderResponse()
    var positions: List<EventPositionResponse>? = null
        private set

}
