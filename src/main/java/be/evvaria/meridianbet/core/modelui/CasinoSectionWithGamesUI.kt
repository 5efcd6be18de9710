/*
 * Pairs a BelnoNixUI with its CasinoGameUI games; neither field may be null or omitted.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoSectionWithGamesUI(
    val section: BelnoNixUI,
    val games: List<CasinoGameUI>
)
