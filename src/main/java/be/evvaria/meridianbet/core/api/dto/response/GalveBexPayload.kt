/*
 * Gson target for one entry of a virtual events list; VirtualEventResponse.map reads it and swaps
 * nulls for defaults. Setters are private, so values arrive only through Gson's reflection.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class GalveBexPayload {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("subtype")
    var subtype: String? = null
        private set

    /**
     * Gson fills eventId from the "id" key or the "eventId" key; with neither it stays 0.
     */
    @SerializedName(value = "id", alternate = ["eventId"])
    var eventId: Long = 0
        private set

    @SerializedName("drawId")
    var drawId: String? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("startTime")
    var startTime: Long? = null
        private set

    @SerializedName("markets")
    var markets: List<GameVirtualResponse>? = null
        private set
}
