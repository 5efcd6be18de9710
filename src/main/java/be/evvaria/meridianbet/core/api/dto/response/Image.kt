/*
 * Image reference with an optional type and URL.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class Image(
    val type: String? = null,
    val url: String? = null
)
