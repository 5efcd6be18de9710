/*
 * Holds the casino page payload and its navigation items, which start empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CasinoHomePayload {
    val casinoPage = BelnoNixByPagePayload()
    val casinoNavigationItems = emptyList<CasinoNavigationItem>()
}
