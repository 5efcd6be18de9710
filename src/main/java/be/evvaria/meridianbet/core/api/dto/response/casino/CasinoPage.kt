/*
 * Holds a casino page's sections, which start as an empty list.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CasinoPage {
    val sections = emptyList<Section>()
}
