/*
 * Holds an optional Activity, defaulting to null so the value can be built without arguments.
 */
package be.evvaria.meridianbet.core.usecase.model

import android.app.Activity

data class CheckFastRegisterValue(
    val activity: Activity? = null
)
