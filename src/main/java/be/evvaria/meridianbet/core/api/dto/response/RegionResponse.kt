/*
 * A region holding its leagues, with nullable fields that only the class itself can set.
 */
package be.evvaria.meridianbet.core.api.dto.response

class RegionResponse {
    /**
     * Declared as a val with a -1 initialiser, so Kotlin code can never reassign it.
     */
    val regionId: Long = -1
    var name: String? = null
        private set
    var iconName: String? = null
        private set
    var leagues: List<LeagueResponse>? = null
        private set
}
