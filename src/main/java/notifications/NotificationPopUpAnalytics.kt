package notifications

import android.util.Log

/** The popup notification's analytics: the end of a popup (its analytics tracker); it is logged. */
object NotificationPopUpAnalytics {
    fun end() {
        Log.d("NotificationPopUp", "popup ended")
    }
}
