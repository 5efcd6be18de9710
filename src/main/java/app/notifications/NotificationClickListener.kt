package app.notifications

import android.view.View

/**
 * Click handler for a notification row; mode 0 is the row itself, any other mode is the action
 * button.
 */
class NotificationClickListener(
    val holder: NotificationViewHolder,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val k1 = holder
                // Mode 0 asserts the handler is present, so a holder built with a null onAction
                // throws here.
                val j = k1.onAction!!
                val k = k1.notification
                val id = k.id
                val k2 = k1.notification
                // Casino promotions are marked seen without a bulk id; other types pass their
                // bulkId.
                val s = if (k2.type == "CASINO_PROMOTION") {
                    null as String?
                } else {
                    val k3 = k1.notification
                    k3.bulkId
                }
                val k3 = k1.notification
                val status = k3.status
                j(SetNotificationStateToSeen(id, s, status))
                return
            }
            else -> {
                val k1 = holder
                val j = k1.onAction
                if (j != null) {
                    // The empty page is sent before the seen state, so both actions reach the
                    // handler in this order.
                    j(EmptyPage.INSTANCE)
                }
                val j1 = k1.onAction
                if (j1 != null) {
                    val k = k1.notification
                    var id = k.id
                    // A null id is replaced with an empty string here, unlike mode 0, which passes
                    // it through.
                    if (id == null) {
                        id = ""
                    }
                    val k2 = k1.notification
                    val s = if (k2.type == "CASINO_PROMOTION") {
                        null as String?
                    } else {
                        val k3 = k1.notification
                        k3.bulkId
                    }
                    val k3 = k1.notification
                    val status = k3.status
                    j1(SetNotificationStateToSeen(id, s, status))
                }
                return
            }
        }
    }
}
