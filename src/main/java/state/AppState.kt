package state

import android.content.Context

/**
 * Process-wide state shared by the activities: the application context and whether the current
 * activity is finishing only to be started again.
 */
object AppState {
    var appContext: Context? = null
    var isRestarting: Boolean = false
}
