/*
 * Turns clicks on a notification row or its action button into events sent to the holder's
 * onAction. The handler reads the holder's notification when the click happens, not when the
 * listener is made. Mode 0 only marks the notification seen. Every other mode first sends
 * EmptyPage and then marks it seen.
 */
package app.notifications

import android.view.View

class NotificationClickListener(
    val holder: NotificationViewHolder,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Mode 0 expects onAction to be set, because the non-null assertion throws when it
                // is missing.
                val onAction = holder.onAction!!
                val id = holder.notification.id
                // Casino promotions are marked seen without a bulk id, so only their own id and
                // status are sent.
                val bulkId = if (holder.notification.type == "CASINO_PROMOTION") {
                    null
                } else {
                    holder.notification.bulkId
                }
                val status = holder.notification.status
                onAction(SetNotificationStateToSeen(id, bulkId, status))
                return
            }
            else -> {
                val onAction = holder.onAction
                if (onAction != null) {
                    onAction(EmptyPage.INSTANCE)
                }
                if (onAction != null) {
                    var id = holder.notification.id
                    // A null id goes out as an empty string here, while mode 0 passes it on
                    // unchanged.
                    if (id == null) {
                        id = ""
                    }
                    val bulkId = if (holder.notification.type == "CASINO_PROMOTION") {
                        null
                    } else {
                        holder.notification.bulkId
                    }
                    val status = holder.notification.status
                    onAction(SetNotificationStateToSeen(id, bulkId, status))
                }
                return
            }
        }
    }
}
