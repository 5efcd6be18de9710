/*
 * Reports whether the UI is in night mode, from the injected Application's configuration or,
 * through the companion, from any given Context.
 */
package be.evvaria.meridianbet.common.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration

class ThemeUtil(private val application: Application) {

    fun isNightMode(): Boolean {
        val currentNightMode =
            application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            // An undefined night mode counts as night, and any unmatched value counts as day.
            Configuration.UI_MODE_NIGHT_UNDEFINED -> true
            else -> false
        }
    }

    companion object {
        /**
         * Uses the same mapping as isNightMode, but reads the configuration of the Context passed
         * in.
         */
        fun isNM(context: Context): Boolean {
            val currentNightMode =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_UNDEFINED -> true
                else -> false
            }
        }
    }
}
