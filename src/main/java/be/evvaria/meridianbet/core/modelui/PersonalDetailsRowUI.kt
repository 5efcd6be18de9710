/*
 * Pairs a personal-details row id with its name; both default to empty strings.
 */
package be.evvaria.meridianbet.core.modelui

data class PersonalDetailsRowUI(
    val id: String = "",
    val name: String = ""
)
