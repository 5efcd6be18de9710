/*
 * Carries one stream URL as a plain string, with no validation or parsing.
 */
package be.evvaria.meridianbet.core.modelui

data class ArenaLiveStreamUI(
    val url: String
)
