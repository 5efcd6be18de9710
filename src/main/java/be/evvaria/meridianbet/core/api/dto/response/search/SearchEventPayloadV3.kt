/*
 * Wraps an event's live header and optional template group, mapped from JSON through Gson's
 * SerializedName, aliased as JsonKey.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.api.dto.response.EventGroupResponse
import be.evvaria.meridianbet.core.api.dto.response.EventLiveHeaderResponse

import com.google.gson.annotations.SerializedName as JsonKey

class SearchEventPayloadV3 {

    /**
     * Reads the JSON key "header" and defaults to an empty instance rather than null.
     */
    @field:JsonKey("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()

    /**
     * Starts null and has a private setter, so only this class or reflective deserialization
     * assigns it.
     */
    var gameTemplateGroup: EventGroupResponse? = null
        private set

}
