/*
 * Carries one game's data as read-only properties; only betInfo may be null.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class GameUI(
    val betInfo: List<BetInfo>?,
    val name: String,
    val desktopCode: String,
    val funMode: Boolean,
    val id: Int,
    val images: HashMap<String, String>,
    val lines: Int,
    val mobileCode: String,
    val slugUrl: String,
    val casinoProviderId: Int,
    val casinoProviderName: String,
    val rtp: Double
)
