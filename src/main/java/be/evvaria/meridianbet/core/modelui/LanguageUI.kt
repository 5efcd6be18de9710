/*
 * Pairs a language label and an int icon with its Locale.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.Locale

data class LanguageUI(
    val language: String,
    val icon: Int,
    val locale: Locale
)
