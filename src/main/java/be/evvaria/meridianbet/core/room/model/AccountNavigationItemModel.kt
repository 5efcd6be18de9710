/*
 * Defines the Room table row for one account navigation entry: caption, images, links, flags and
 * display position.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "account_navigation_item")
class AccountNavigationItemModel(
    @PrimaryKey var id: String = "",
    var caption: String = "",
    var imageSvg: String = "",
    var imagePdf: String = "",
    var isTab: Boolean = false,
    var type: String = "",
    var internalUrl: String = "",
    var externalUrl: String = "",
    var flags: List<String> = listOf(),
    var orderItem: Int = 0
)
