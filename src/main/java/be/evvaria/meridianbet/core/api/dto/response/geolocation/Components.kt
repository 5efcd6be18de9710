/*
 * One address component: its long name and its type tags.
 */
package be.evvaria.meridianbet.core.api.dto.response.geolocation

class Components {
    var long_name: String? = null
        private set
    var types: List<String>? = null
        private set
}
