/*
 * Immutable banner record; image and eventLink are optional and default to null.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoBannerUI(
    val id: Int,
    val language: String,
    val image: String? = null,
    val order: Int,
    val eventLink: String? = null
)
