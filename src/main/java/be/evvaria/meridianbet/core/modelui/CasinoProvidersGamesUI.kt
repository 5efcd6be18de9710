/*
 * Holds one casino game listed under its provider, with game details, images, bet limits, provider
 * identity and category ids, as an immutable value.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.casino.GameImage

/**
 * Only minBet, maxBet, lines, rtp and parameters have defaults, so every other field must be
 * passed.
 */
data class CasinoProvidersGamesUI(
    val id: Int,
    val name: String,
    val slugUrl: String,
    val images: List<GameImage>,
    val favourite: Boolean,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val lines: Int? = null,
    val casinoProviderName: String,
    val casinoProviderId: Int,
    val funMode: Boolean,
    val displayOrder: Int,
    val enableLivePreview: Boolean,
    val parameters: Map<String, Any> = mapOf(),
    val desktopCode: String,
    val mobileCode: String,
    val casinoCategoriesIds: List<Int>,
    val rtp: Double? = null,
    val isIncludedInPromotion: Boolean,
)
