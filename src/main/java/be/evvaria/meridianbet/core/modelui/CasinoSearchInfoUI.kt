/*
 * Carries optional search prompt text, a title, subtitle and example queries, all null by default.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoSearchInfoUI(
    val examples: List<String>? = null,
    val subtitle: String? = null,
    val title: String? = null,
)
