/*
 * Describes one reward entry by its text and icon, with its LanguageUI nested.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class RewardDescriptionUI(
    val id: Int,
    val value: String,
    val description: String,
    val iconUrl: String,
    val language: LanguageUI
)
