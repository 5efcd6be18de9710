/*
 * Room entity for promo_static rows, keyed by the string primaryKey. Unlike PromoHeaderRoom, it is
 * not a data class.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promo_static")
class PromoStaticRoom(
    @PrimaryKey var primaryKey: String = "",
    var id: Int = 0,
    var name: String = "",
    var url: String = "",
    var locale: String = ""
)
