/*
 * Gson target for one draw result, which GalveBexResultsResponse.map copies into
 * GalveBexResultsModel with nulls replaced by "", an empty list or 0.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class GalveBexResultPayload {
    @SerializedName("drawId")
    var drawId: String? = null
        private set

    /**
     * eventId is a primitive, so a missing key leaves 0.
     */
    @SerializedName("eventId")
    var eventId: Long = 0
        private set

    @SerializedName("offerSubtype")
    var offerSubtype: String? = null
        private set

    @SerializedName("raceOrder")
    var raceOrder: List<String>? = null
        private set

    @SerializedName("startTime")
    var startTime: Long? = null
        private set
}
