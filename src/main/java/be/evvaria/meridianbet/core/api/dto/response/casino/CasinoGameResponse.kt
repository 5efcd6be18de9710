/*
 * Describes one casino game with its bet limits, provider, images, category ids, launch codes and
 * return-to-player value.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

/**
 * Every property is nullable and defaults to null, so the object can be built with any field left
 * out, and readers must supply their own fallbacks.
 */
data class CasinoGameResponse(
    val id: Int? = null,
    val name: String? = null,
    val slugUrl: String? = null,
    val images: List<GameImage>? = null,
    val favourite: Boolean? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val lines: Int? = null,
    val casinoProviderName: String? = null,
    val casinoProviderId: Int? = null,
    val funMode: Boolean? = null,
    val displayOrder: Int? = null,
    val enableLivePreview: Boolean? = null,
    val parameters: Map<String, Any>? = null,
    val desktopCode: String? = null,
    val mobileCode: String? = null,
    val casinoCategoriesIds: List<Int>? = null,
    val rtp: Double? = null,
    val isIncludedInPromotion: Boolean? = null
)
