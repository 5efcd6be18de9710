/*
 * Pairs a server URL with a page URL for a stream.
 */
package be.evvaria.meridianbet.core.modelui

data class LordeNiaStreamUI(
    val serverUrl: String,
    val pageUrl: String
)
