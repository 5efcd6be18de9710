/*
 * Payload for one event: its header, games, group configuration and optional extra events.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName as JsonKey

class SingleEventPayload {
    val betBooster: SingleEventBraraTro? = null
    /**
     * The JSON keys "header" and "games" fill these differently named properties, so changing the
     * annotation values breaks parsing.
     */
    @JsonKey("header")
    val eventHeader: EventLiveHeaderResponse = EventLiveHeaderResponse()
    @JsonKey("games")
    val eventGames: List<EventGamesResponse> = emptyList()
    val gameGroupConfiguration: List<GameGroupResponse> = emptyList()

}
