/*
 * Describes a stream group's feed. It has http, m3u8 and ws fields, each with a matching data
 * field, plus an id, a name and a live game id.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName as JsonKey

class GroupFeedData {

    /**
     * Read from the snake_case key live_game_id, while the other fields are matched by their own
     * names.
     */
    @JsonKey("live_game_id")
    var liveGameId: String? = null

    var http: String? = null
    var httpdata: String? = null
    var id: String? = null
    var m3u8: String? = null
    var m3u8data: String? = null
    var name: String? = null
    var ws: String? = null
    var wsdata: String? = null

}
