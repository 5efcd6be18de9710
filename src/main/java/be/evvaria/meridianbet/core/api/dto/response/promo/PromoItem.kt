/*
 * Holds one promo entry as parsed from JSON. Every field is nullable; mapToPromoHeaderRoom
 * supplies the defaults and reads imageNew for the image URL.
 */
package be.evvaria.meridianbet.core.api.dto.response.promo

import java.util.Date

class PromoItem {
    var revision: String? = null
    var start_date: Date? = null
    var end_date: Date? = null
    var title: String? = null
    var subtitleUp: String? = null
    var subtitleDown: String? = null
    var image: String? = null
    var imageNew: String? = null
    var match_id: String? = null
    /**
     * Kept as text here and parsed with toInt during mapping.
     */
    var region_id: String? = null
    var sport_id: String? = null
    var section_id: String? = null
    var league_id: String? = null
    var link_id: String? = null
    var id: Int? = null
    var provider: String? = null
    var event_game: String? = null
    var table_id: String? = null
}
