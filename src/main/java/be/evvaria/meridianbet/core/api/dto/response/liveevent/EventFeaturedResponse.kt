/*
 * Pairs a featured event's header, read from the JSON key "header", with its one featured market.
 * Both default to empty instances.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse
import com.google.gson.annotations.SerializedName as JsonKey

class EventFeaturedResponse {
    @JsonKey("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

    val market: EventFeaturedMarket = EventFeaturedMarket()
}
