/*
 * Holds a casino game entry for display, with provider, bet limits, images and page placement;
 * every field but sectionId has a default.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.Image

data class JalsaNoUI(
    val id: Int = 0,
    val name: String? = "",
    val slugUrl: String? = "",
    val images: List<Image> = emptyList(),
    val favourite: Boolean? = false,
    val minBet: Double? = 0.0,
    val maxBet: Double? = 0.0,
    val lines: Int? = 0,
    val casinoProviderName: String? = "",
    val casinoProviderId: Int = 0,
    val funMode: Boolean? = false,
    val displayOrder: Int? = 0,
    val rtp: Double? = 0.0,
    val url: String? = "",
    var sectionId: Int,
    val casinoPageId: Int = 0
)
