/*
 * Immutable stream description: a required URL and type, plus an optional language.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

data class StreamData(
    val url: String,
    val type: String,
    val lang: String?
)
