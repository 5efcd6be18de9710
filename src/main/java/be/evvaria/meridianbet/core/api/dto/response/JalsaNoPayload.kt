/*
 * Gson target for one game in the games list of VirtualGamePayload; JalsaNoResponse.map copies
 * each field into JalsaNoModel.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class JalsaNoPayload {
    /**
     * The key is upper case "ID"; Gson matches names by exact case, so an "id" key would leave
     * this at 0.
     */
    @SerializedName("ID")
    var id: Int = 0
        private set

    /**
     * A null provider id becomes 0 in the model.
     */
    @SerializedName("casinoProviderId")
    var casinoProviderId: Int? = null
        private set

    @SerializedName("casinoProviderName")
    var casinoProviderName: String? = null
        private set

    @SerializedName("displayOrder")
    var displayOrder: Int? = null
        private set

    @SerializedName("favourite")
    var favourite: Boolean? = null
        private set

    @SerializedName("funMode")
    var funMode: Boolean? = null
        private set

    /**
     * A null list becomes an empty list in the model, while the other nullable fields pass through
     * as null.
     */
    @SerializedName("images")
    var images: List<Image>? = null
        private set

    @SerializedName("lines")
    var lines: Int? = null
        private set

    @SerializedName("maxBet")
    var maxBet: Double? = null
        private set

    @SerializedName("minBet")
    var minBet: Double? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * Also keyed in upper case, as "RTP".
     */
    @SerializedName("RTP")
    var rtp: Double? = null
        private set

    @SerializedName("slugUrl")
    var slugUrl: String? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set
}
