/*
 * Region fields default to null, and their private setters keep outside code read-only.
 */
package be.evvaria.meridianbet.core.api.dto.response

class RegionEventResponse {
    var regionId: Long? = null
        private set
    var name: String? = null
        private set
    var iconName: String? = null
        private set
}
