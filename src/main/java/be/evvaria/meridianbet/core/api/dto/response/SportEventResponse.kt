/*
 * Pairs a sport id with its name; either may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportEventResponse {
    var sportId: Long? = null
        private set
    var name: String? = null
        private set
}
