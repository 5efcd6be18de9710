/*
 * Room entity for one promotional banner row in the promo_header table. Rows are keyed by the
 * string primaryKey, not the numeric id.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. tableId is
 * the only nullable column.
 */
@Entity(tableName = "promo_header")
data class PromoHeaderRoom(
    @PrimaryKey var primaryKey: String = "",
    var id: Int = 0,
    var revision: String = "",
    var startDate: Date = Date(),
    var endDate: Date = Date(),
    var title: String = "",
    var subtitleUp: String = "",
    var subtitleDown: String = "",
    var imageUrl: String = "",
    var matchIds: String = "",
    var regionId: Int = 0,
    var sportId: Int = 0,
    var sectionId: String = "",
    var leagueIds: String = "",
    var linkId: String = "",
    var eventGame: String = "",
    var eventGroup: String = "",
    var locale: String = "",
    var src: Int = 0,
    var type: String = "",
    var moduleId: String = "",
    var clientId: String = "",
    var productId: String = "",
    var provider: String = "",
    var tableId: String? = null,

) {
    /**
     * Int values matching the type of src, declared as plain val rather than const val.
     */
    companion object {
        val SOURCE_MAIN_PROMO = 0
        val SOURCE_CASINO_PROMO = 1
    }
}
