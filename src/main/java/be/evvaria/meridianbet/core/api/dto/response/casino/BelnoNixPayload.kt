/*
 * Wraps one optional CasinoPage, which stays null when it is not set.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class BelnoNixPayload {
    var casinoPage: CasinoPage? = null
        private set
}
