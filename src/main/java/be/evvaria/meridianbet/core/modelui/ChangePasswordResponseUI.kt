/*
 * Carries only the optional error code of a change-password response.
 */
package be.evvaria.meridianbet.core.modelui

data class ChangePasswordResponseUI(
    val errorCode: String?,
)
