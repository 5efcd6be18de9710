/*
 * Callback actions for a bonus notification row, chosen by mode. Modes 0 and 1 both show the
 * loading view, hide the content and empty views, and redraw the whole adapter. Mode 2 only resets
 * the owner. Any other mode sends an ACCEPT state change with the item's type and then resets the
 * owner.
 */
package app.notifications

import android.view.View
import util.setVisibleOrGone

class NotificationActionLambda(
    val owner: BonusNotificationViewHolder,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val k = owner
                val l = k.adapter
                val i = k.binding
                // Only the loading view is shown, so the row cannot display content and empty
                // states at the same time.
                i.loadingView.setVisibleOrGone(true)
                i.contentView.visibility = View.GONE
                i.emptyView.visibility = View.GONE
                // Redraws every row, because the loading state is not tied to one adapter
                // position.
                l.notifyDataSetChanged()
                return
            }
            1 -> {
                val k = owner
                val l = k.adapter
                val i = k.binding
                i.loadingView.setVisibleOrGone(true)
                i.contentView.visibility = View.GONE
                i.emptyView.visibility = View.GONE
                l.notifyDataSetChanged()
                return
            }
            2 -> {
                owner.reset()
                return
            }
            else -> {
                val k = owner
                val j = k.onAction
                val k1 = k.notification
                val id = k1.id
                val k2 = k.notification
                // Casino promotions send no bulk id, matching the seen and reject paths in
                // NotificationActionClickListener.
                val s = if (k2.type == "CASINO_PROMOTION") {
                    null as String?
                } else {
                    val k3 = k.notification
                    k3.bulkId
                }
                val k3 = k.notification
                val status = k3.status
                val k4 = k.notification
                val type = k4.type
                j(ChangeNotificationState(id, s, "ACCEPT", status, true, type))
                // The reset happens right after the event is sent, so the row leaves its loading
                // state.
                k.reset()
                return
            }
        }
    }
}
