/*
 * Holds one casino game entry with mostly nullable fields. id defaults to 0 and
 * isIncludedInPromotion to false instead of null. isIncludedInPromotion, sdkParams and
 * responseType are var, so they can be reassigned after the object is built.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CasinoGamesPayload{
    val casinoCategoriesIds: List<Int>? = null
    val casinoProviderId: Int? = null
    val casinoProviderName: String? = null
    val displayOrder: Int? = null
    val favourite: Boolean? = null
    val funMode: Boolean? = null
    val html: String? = null
    val id: Int = 0
    val images: List<Image>? = null
    var isIncludedInPromotion: Boolean = false
    val lines: Int? = null
    val maxBet: Double? = null
    val minBet: Double? = null
    val name: String? = null
    var sdkParams: HashMap<String, String>? = null
    val slugUrl: String? = null
    val rtp: Double? = null
    val url: String? = null
    var responseType: String? = null
}
