/*
 * Room entity for the menu_item table, with one row per menu entry keyed by id and every column
 * defaulted.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is a plain primary key without autoGenerate, so callers must set distinct ids, and rows
 * left at 0 share a key.
 */
@Entity(tableName = "menu_item")
data class MenuItemModel(

    @PrimaryKey
    var id: Int = 0,
    var displayOrder: Int = 0,
    var caption: String? = null,
    var isTab: Boolean = false,
    var icon: String? = null,
    var gameId: String? = null,
    var categoryId: Int = 0,
    var categoryOrder: Int = 0,
    var categoryName:String = "",
    var isNew: Boolean = false,
    var bgcolor: String? = null,
    var showFlair: Boolean = false,
    var index: Int? = null,
    var isSelected: Boolean = false
)
