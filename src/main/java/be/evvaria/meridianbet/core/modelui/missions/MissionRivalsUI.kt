/*
 * Holds the two rival names; the defaults are empty strings, yet null may still be passed.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionRivalsUI(
    val away: String? = "",
    val home: String? = ""
)
