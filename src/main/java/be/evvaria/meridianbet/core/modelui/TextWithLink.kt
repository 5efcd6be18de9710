/*
 * Pairs display text with a link string; both are required.
 */
package be.evvaria.meridianbet.core.modelui

data class TextWithLink(
    val text: String,
    val link: String
)
