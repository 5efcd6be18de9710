/*
 * Pairs a static promotion's integer id with its name and URL.
 */
package be.evvaria.meridianbet.core.modelui

data class PromoStaticUI(
    val id: Int,
    val name: String,
    val url: String
)
