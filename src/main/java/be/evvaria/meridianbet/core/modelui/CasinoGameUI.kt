package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * One casino game as listed in a section; uuid tells apart repeated rows of the same game.
 */
data class CasinoGameUI(
    val id: Int = 0,
    val name: String? = "",
    val slugUrl: String? = "",
    val images: List<Image> = emptyList(),
    var favourite: Boolean? = false,
    val minBet: Double? = 0.0,
    val maxBet: Double? = 0.0,
    val lines: Int? = 0,
    val casinoProviderName: String? = "",
    val casinoProviderId: Int = 0,
    val funMode: Boolean? = false,
    val displayOrder: Int? = 0,
    val rtp: Double? = 0.0,
    var isRecentlyPlayed: Boolean = false,
    val url: String? = "",
    val sectionId: Int = 0,
    val uuid: String = "",
    val isIncludedInPromotion: Boolean? = false,
    val casinoCategoriesIds: List<Int>? = listOf()
)
