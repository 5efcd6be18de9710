/*
 * Holds one provider's decoded fields, all nullable and settable only inside the class;
 * CasinoProviderResponse copies them unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CasinoProviderPayload {
    var gamesAvailable: Int? = null
        private set
    var logoUrl: String? = null
        private set
    var providerId: Int? = null
        private set
    var providerName: String? = null
        private set
    var slugUrl: String? = null
        private set
}
