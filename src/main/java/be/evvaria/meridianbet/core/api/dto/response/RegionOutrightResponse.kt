/*
 * An outright region: regionId is a val set to -1, and the other fields start null with private
 * setters.
 */
package be.evvaria.meridianbet.core.api.dto.response

class RegionOutrightResponse {
    val regionId: Long = -1
    var name: String? = null
        private set
    var iconName: String? = null
        private set
    var leagues: List<LeagueOutrightResponse>? = null
        private set
}
