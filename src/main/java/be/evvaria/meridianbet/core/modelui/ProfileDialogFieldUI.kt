/*
 * Pairs an integer field id with a string resource for its name; both default to zero.
 */
package be.evvaria.meridianbet.core.modelui

import androidx.annotation.StringRes

data class ProfileDialogFieldUI(
    val id: Int = 0,
    @StringRes val name: Int = 0
)
