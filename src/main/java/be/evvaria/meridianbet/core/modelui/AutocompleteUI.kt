/*
 * Pairs an identifier with the text shown for one autocomplete suggestion.
 */
package be.evvaria.meridianbet.core.modelui

data class AutocompleteUI(
    val id: String,
    val displayName: String
)
