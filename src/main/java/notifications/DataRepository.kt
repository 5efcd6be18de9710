package notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The popup notifications of a host activity (BaseActivity.notificationDialogHandler): added
 * notifications wait in items, the first one shows (showNotificationDialog) and the next one
 * shows once it is dismissed or closed. While isBlocked (the popups are stopped) nothing new shows; the
 * dialog's results go to callback.
 */
class DataRepository(val activity: BaseActivity) {
    val items = ArrayList<NotificationsUI>()
    var isBlocked = false
    var callback: ((Any?) -> Unit)? = null
    /** The shown popup; closed any other way than through dismiss() (the back button cancels it), the next one shows too. */
    var dialog: NotificationDialogFragment? = null
        set(value) {
            field = value
            value?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY && dialog === value) dismiss() })
        }

    /** Queues a notification not queued yet; the first one queued shows unless it shows already. */
    fun addNotification(notification: NotificationsUI) {
        if (items.none { it.id == notification.id }) items.add(notification)
        if (dialog == null) showFirst()
    }

    /** Closes the shown notification and shows the next one. */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        if (items.isNotEmpty()) items.removeAt(0)
        if (items.isNotEmpty()) showFirst()
    }

    /** The shown notification's new state is stored: it closes (a state changed elsewhere closes nothing). */
    fun onStateUpdated() {
        if (dialog != null) dismiss()
    }

    private var showing: Job? = null

    private fun showFirst() {
        if (showing?.isActive == true) return
        val first = items.first()
        showing = activity.lifecycleScope.launch { showNotificationDialog(this@DataRepository, first) }
    }
}
