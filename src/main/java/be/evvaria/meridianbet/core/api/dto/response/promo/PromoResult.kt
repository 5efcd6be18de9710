/*
 * Holds one locale's header items plus the help entries read from the "help_promo" key.
 */
package be.evvaria.meridianbet.core.api.dto.response.promo

import com.google.gson.annotations.SerializedName as JsonKey

class PromoResult {
    var items: ArrayList<PromoItem> = arrayListOf()

    @JsonKey("help_promo")
    var promoHelpDataArrayList: ArrayList<PromoHelpData> = arrayListOf()
}
