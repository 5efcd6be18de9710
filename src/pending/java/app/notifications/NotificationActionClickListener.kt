/*
 * Handles clicks on a bonus notification row by sending events to the owner's onAction, reading
 * the owner's notification at click time. Mode 0 opens a casino page when the item has one. Mode 1
 * marks the item seen. Any other mode sends a REJECT state change.
 */
package app.notifications

import android.view.View

class NotificationActionClickListener(
    val owner: BonusNotificationViewHolder,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val k = owner
                val k1 = k.notification
                val casinoPageId = k1.casinoPageId
                // Items without a casino page id do nothing on click.
                if (casinoPageId != null) {
                    k.onAction.invoke(LaunchCasinoPage(casinoPageId.toInt()))
                }
                return
            }
            1 -> {
                val k = owner
                val j = k.onAction
                val k1 = k.notification
                val id = k1.id
                val k2 = k.notification
                // Casino promotions are sent without a bulk id, and other types pass their bulkId
                // through.
                val s = if (k2.type == "CASINO_PROMOTION") {
                    null as String?
                } else {
                    val k3 = k.notification
                    k3.bulkId
                }
                val k3 = k.notification
                val status = k3.status
                j(SetNotificationStateToSeen(id, s, status))
                return
            }
            else -> {
                val k = owner
                val j = k.onAction
                val k1 = k.notification
                val id = k1.id
                val k2 = k.notification
                val s = if (k2.type == "CASINO_PROMOTION") {
                    null as String?
                } else {
                    val k3 = k.notification
                    k3.bulkId
                }
                val k3 = k.notification
                val status = k3.status
                // Unlike mode 1, this sends a state change tagged REJECT, together with the
                // current status.
                j(ChangeNotificationState(id, s, "REJECT", status))
                return
            }
        }
    }
}
