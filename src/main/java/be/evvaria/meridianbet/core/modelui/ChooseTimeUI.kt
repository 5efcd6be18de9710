/*
 * Holds a time choice: an id and an optional display name.
 */
package be.evvaria.meridianbet.core.modelui

data class ChooseTimeUI(
    val id: String,
    val displayName: String? = null,
)
