/*
 * Waits 1800 ms, then shows a NotificationDialogFragment for the notification on the holder's
 * activity and stores it back in holder.dialog.
 */
package notifications

import androidx.lifecycle.Lifecycle
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlinx.coroutines.delay

suspend fun showNotificationDialog(holder: DataRepository, notification: NotificationsUI) {

    delay(1800)
    val activity = holder.activity

    // The gate runs after the delay because the activity may have paused, finished or saved its
    // state while waiting.
    if (holder.items.isEmpty() || holder.isBlocked || activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved || !activity.lifecycle.currentState.isAtLeast(
            Lifecycle.State.RESUMED)
    )
        return
    val dialog = NotificationDialogFragment().apply {
        this.notification = notification
        analyticsTracker = {
            NotificationPopUpAnalytics.end()
        }
        resultCallback = holder.callback
    }
    dialog.show(activity.supportFragmentManager, "")
    holder.dialog = dialog
}
