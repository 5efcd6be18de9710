/*
 * Room row for one home casino section: its order, name, type, game cap and games.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/**
 * sectionId alone is the key, so two sections with the same id cannot both be stored.
 */
@Entity(
    tableName = "home_casino_sections",
    primaryKeys = ["sectionId"]
)
data class HomeCasinoGamesSection(
    val sectionId: Int = 0,
    val sectionDisplayOrder: Int = 0,
    val sectionName: String = "",
    val games: List<HomeCasinoGameModel> = emptyList(),
    val casinoPageSectionType: String = "",
    val gameLimit: Int = 0
)
