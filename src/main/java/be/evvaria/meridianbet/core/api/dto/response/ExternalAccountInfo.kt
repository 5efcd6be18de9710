/*
 * External account entry holding provider, providerId and status as nullable strings.
 */
package be.evvaria.meridianbet.core.api.dto.response

class ExternalAccountInfo {
    var provider: String? = null
        private set
    var providerId: String? = null
        private set
    var status: String? = null
        private set

}
