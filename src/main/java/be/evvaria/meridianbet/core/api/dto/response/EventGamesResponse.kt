/*
 * Gson-filled market group for an event template; gameTemplateId stays -1 when the JSON gives
 * none.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class EventGamesResponse {
    val gameTemplateId: Long = -1
    var marketType: String? = null
        private set

    /**
     * The JSON key markets is read into games.
     */
    @SerializedName("markets")
    var games: List<GameResponse>? = null
        private set

    var marketGroupName: String? = null
        private set
    var favorite: Boolean? = null
        private set
}
