/*
 * Launch data for a casino game; every field may be null and defaults to null.
 */
package be.evvaria.meridianbet.core.modelui

data class LaunchCasinoGameUI(
    val url: String? = null,
    val html: String? = null,
    val gameId: Int? = null,
)
