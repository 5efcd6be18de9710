/*
 * Describes one registration form field by id, Int hint and three flags.
 */
package be.evvaria.meridianbet.core.modelui

data class RegistrationFormRowUI(
    val id: String = "",
    val isRequired: Boolean = false,
    val hint: Int = 0,
    val isVisible: Boolean = false,
    val isUnique: Boolean = false
)
