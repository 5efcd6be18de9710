/*
 * Pairs an optional image type with an optional URL, both null by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class GameImage(
    val type: String? = null,
    val url: String? = null
)
