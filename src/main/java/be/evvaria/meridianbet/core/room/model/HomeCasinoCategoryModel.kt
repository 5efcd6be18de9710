/*
 * Room entity for table home_casino_category, where each row holds one casino navigation entry:
 * display name, links, image, page and game ids, ordering, and parent page reference.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Each instance built without an id gets a new random UUID string as its primary key, while the
 * other fields default to empty strings or zero.
 */
@Entity(tableName = "home_casino_category")
data class HomeCasinoCategoryModel(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var casinoNavigationItemType: String = "",
    var name: String = "",
    var url: String = "",
    var image: String = "",
    var slugUrl: String = "",
    var casinoPageId: Int = 0,
    var casinoGameId: Int = 0,
    var displayOrder: Int = 0,
    var parentCasinoPageId: Int = 0,
    var parentType: Int = 0
)
