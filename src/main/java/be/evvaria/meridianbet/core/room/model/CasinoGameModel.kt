/*
 * Describes one casino game row for Room; the composite key lets the same game id be stored once
 * per section. Room can persist the List fields only through type converters.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * For example, game 42 in section 1 and game 42 in section 3 are two rows. Every caller must pass
 * sectionId, because it has no default.
 */
@Entity(tableName = "casino_games", primaryKeys = ["id", "sectionId"])
data class CasinoGameModel(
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
    var isRecentlyPlayed: Boolean = false,
    val url: String? = "",
    var sectionId: Int,
    var searchTerm: String = "",
    var isIncludedInPromotion: Boolean? = false,
    val casinoCategoriesIds: List<Int>? = listOf()
)
