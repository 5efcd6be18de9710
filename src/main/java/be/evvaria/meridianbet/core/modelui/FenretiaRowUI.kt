/*
 * Pairs a row id with a string resource used as that row's hint.
 */
package be.evvaria.meridianbet.core.modelui

import androidx.annotation.StringRes

data class FenretiaRowUI(
    val id: String,
    @StringRes val hint: Int
)
