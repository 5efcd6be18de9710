/*
 * Carries one provider's image URL, id, name and slug; each starts null and is settable only
 * inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class ProviderPayload {
    var imageUrl: String? = null
        private set
    var providerId: Int? = null
        private set
    var providerName: String? = null
        private set
    var slugUrl: String? = null
        private set
}
