/*
 * Holds the external provider URL string returned by external registration, possibly null.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class RegisterExternallyResponsePayload {
    var externalProviderURL: String? = null
}
