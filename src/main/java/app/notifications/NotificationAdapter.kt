package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.BottomChooseBankAccountBinding
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/**
 * The notifications popup's list: one row per notification (NotificationViewHolder); the rows' clicks
 * and links reach [onAction] as screen events.
 */
class NotificationAdapter(val onAction: (ScreenEvent) -> Unit) :
    ListAdapter<NotificationsUI, NotificationViewHolder2>(object : DiffUtil.ItemCallback<NotificationsUI>() {
        override fun areItemsTheSame(oldItem: NotificationsUI, newItem: NotificationsUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NotificationsUI, newItem: NotificationsUI) = oldItem == newItem
    }) {
    // The bonus rows' shared selection (BonusNotificationViewHolder): the row whose accept dialog shows.
    var cachedType: String? = null
    var cachedId: String? = null
    var cachedTitle: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder2 =
        NotificationViewHolder(BottomChooseBankAccountBinding.inflateNotification(LayoutInflater.from(parent.context), parent), onAction)

    override fun onBindViewHolder(holder: NotificationViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }
}
