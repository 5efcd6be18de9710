/*
 * Plain data holder, not a Room entity, that pairs a casino game's details with the section it
 * appears in, its image list and the page it belongs to.
 */
package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * Callers must always supply pageId because it has no default; pageId and isIncludedInPromotion
 * are the only fields declared var, so only they can change after construction.
 */
data class HomeCasinoGameModel(
    val sectionId: Int = 0,
    val sectionDisplayOrder: Int = 0,
    val sectionName: String = "",
    val gameId: Int = 0,
    val name: String = "",
    val images: List<Image> = emptyList(),
    val favourite: Boolean = false,
    val casinoProviderName: String = "",
    val casinoProviderId: Int = 0,
    val minBet: Double = 0.0,
    val maxBet: Double = 0.0,
    val lines: Int = 0,
    val funMode: Boolean = false,
    val displayOrder: Int = 0,
    val rtp: Double = 0.0,
    var isIncludedInPromotion: Boolean = false,
    var pageId: Int,
    val casinoPageSectionType: String = ""
)
