/*
 * Room entity for a game listed in a section, holding display, bet-limit and provider data; most
 * fields have defaults so a row can be built from partial data.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import be.evvaria.meridianbet.core.api.dto.response.Image

/**
 * The composite key lets one game id be stored once per section.
 */
@Entity(
    tableName = "virtual_games",
    primaryKeys = ["id", "sectionId"]
)
data class JalsaNoModel(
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
    var casinoPageId: Int = 0
)
