/*
 * Handles taps in the notification dialog by action code. Code 0 sends EmptyPage, marks the
 * notification as seen and dismisses the dialog. Any other code fires analytics and opens the
 * casino page given by the notification's casinoPageId.
 */
package notifications

import android.view.View
import app.notifications.EmptyPage
import app.notifications.LaunchCasinoPage
import app.notifications.SetNotificationStateToSeen

class NotificationDialogClickListener(
    val dialog: NotificationDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.resultCallback?.invoke(EmptyPage)
                // bulkId is dropped for CASINO_PROMOTION, and a null notification gives an empty
                // id.
                dialog.resultCallback?.invoke(
                    SetNotificationStateToSeen(
                        dialog.notification?.id ?: "",
                        if (dialog.notification?.type == "CASINO_PROMOTION") null else dialog.notification?.bulkId,
                        dialog.notification?.status
                    )
                )
                dialog.dismiss()
            }

            else -> {
                dialog.analyticsTracker?.invoke()
                // Nothing launches when the notification or its casinoPageId is null, and the
                // dialog is not dismissed in this branch.
                dialog.notification?.casinoPageId?.toInt()?.let {
                    dialog.resultCallback?.invoke(
                        LaunchCasinoPage(it)
                    )
                }
            }
        }
    }
}
