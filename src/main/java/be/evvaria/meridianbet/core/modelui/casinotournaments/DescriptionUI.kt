/*
 * Holds a description's text, rules, status, desktop and mobile image strings, and its LanguageUI.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class DescriptionUI(
    val id: Int,
    val name: String,
    val description: String,
    val rules: String,
    val status: String,
    val desktopImage: String,
    val mobileImage: String,
    val language: LanguageUI
)
