/*
 * Pairs an Android Activity with an optional phone number, null by default.
 */
package be.evvaria.meridianbet.core.usecase.model

import android.app.Activity

data class StartIpificationValue(val activity: Activity, val phoneNumber: String? = null)
