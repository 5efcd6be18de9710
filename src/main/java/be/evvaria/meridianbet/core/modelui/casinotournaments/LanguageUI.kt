/*
 * Holds a language's id and code plus its created and updated strings, kept unparsed.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class LanguageUI(
    val id: Int,
    val code: String,
    val createdAt: String,
    val updatedAt: String,
)
