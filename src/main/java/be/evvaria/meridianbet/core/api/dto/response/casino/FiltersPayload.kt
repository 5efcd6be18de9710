/*
 * Holds a nullable provider list, null by default and read-only outside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class FiltersPayload {
    var providers: List<ProvidersPayload>? = null
        private set
}
