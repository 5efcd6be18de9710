/*
 * Holds account settings; only selectedOddType has no default, so every caller must pass it.
 */
package be.evvaria.meridianbet.core.modelui

data class SettingsData(
    var id: Int = 0,
    var notification: Int? = 0,
    var enableFastBet: Boolean = false,
    var selectedOddType: String,
    var oddTypes: List<String> = emptyList(),
    val accountId: Int = 0
)
