/*
 * Holds one casino navigation entry per Room row, keyed by casinoPageId.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only url and image accept null, and internalUrl alone can be changed after construction.
 */
@Entity(tableName = "casino_navigation")
data class CasinoPageModel(
    @PrimaryKey
    val casinoPageId: Int,
    val casinoNavigationItemType: String,
    val name: String,
    val url: String?,
    val casinoGameId: Int,
    val image: String?,
    val displayOrder: Int,
    val index: Int,
    val isSelected: Boolean = false,
    var internalUrl: String
)
