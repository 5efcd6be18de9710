/*
 * Describes one sport with its id, name, event count and regions; every field may be null and only
 * the class itself can set it.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportDetailsResponse {
    var regions: List<RegionResponse>? = null
        private set
    var sportId: Long? = null
        private set
    var name: String? = null
        private set
    var eventCount: Int? = null
        private set
}
