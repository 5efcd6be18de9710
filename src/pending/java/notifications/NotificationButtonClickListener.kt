/*
 * One listener class serves every button of the bonus notification dialog; the action code fixed
 * at construction picks what a tap does. The cases use the dialog's notification and
 * resultCallback to mark the notification as seen, launch a chosen free-spin game, run the accept
 * or reject listener, report a result, and fire analytics. Some cases dismiss the dialog, while
 * others leave it open. A null notification gives an empty id, and callbacks that need the whole
 * notification are skipped.
 */
package notifications

import android.view.View
import android.widget.Button
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationFreeSpinGames
import app.notifications.LaunchCasinoGame
import app.notifications.SetNotificationSeenInPopUp
import app.notifications.SetNotificationStateToSeen
import app.ui.binding.NotificationBonusBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible

class NotificationButtonClickListener(
    val dialog: NotificationDialogFragment,
    val binding: NotificationBonusBinding,
    val action: Int,
) : View.OnClickListener {

    /**
     * Same as the primary constructor with binding and dialog swapped, so callers may pass either
     * order.
     */
    constructor(
        binding: NotificationBonusBinding,
        dialog: NotificationDialogFragment,
        action: Int,
    ) : this(dialog, binding, action)

    override fun onClick(v: View?) {
        // Any action outside 0 to 5 falls through to the else branch.
        when (action) {
            0 -> {
                // For CASINO_PROMOTION the bulkId is sent as null; otherwise the notification's
                // own bulkId goes with the id and status.
                dialog.resultCallback?.invoke(
                    SetNotificationStateToSeen(
                        dialog.notification?.id ?: "",
                        if (dialog.notification?.type == "CASINO_PROMOTION") null else dialog.notification?.bulkId,
                        dialog.notification?.status
                    )
                )
                (dialog.notification?.freeSpinGames?.getOrNull((binding.gamesView as WidgetNotificationFreeSpinGames).currentPosition) as? FreeSpinGameUI)?.let {
                    // The game comes from the widget's currentPosition; getOrNull returns null
                    // when it is out of range, so no game launches (for example, position 2 with
                    // two games).
                    dialog.resultCallback?.invoke(LaunchCasinoGame(it))
                }
                // Dismissal comes after both callbacks so they still read the dialog's
                // notification.
                dialog.dismiss()
            }

            // The tapped button is made unclickable before the listener runs, so a second tap
            // before dismissal does nothing.
            1 -> {
                (binding.secondaryTextView as Button).isClickable = false
                dialog.acceptListener?.invoke()
                dialog.dismiss()
            }

            2 -> {
                (binding.endGuideline as Button).isClickable = false
                dialog.rejectListener?.invoke()
                // CASINO_PROMOTION reports a bare boolean; any other type reports the text with
                // the notification type.
                if (dialog.notification?.type == "CASINO_PROMOTION") {
                    dialog.notifyResult(true)
                    dialog.dismiss()
                } else {
                    dialog.notifyResultWithText(
                        "ACCEPT",
                        dialog.notification?.type,
                        true
                    )
                    dialog.dismiss()
                }
            }

            3 -> {
                (binding.centerGuideline as Button).isClickable = false
                // This case shows the loading state and does not dismiss, so the dialog stays open
                // until something else closes it.
                dialog.setLoadingState(true)
                if (dialog.notification?.type == "CASINO_PROMOTION")
                    dialog.notifyResult(false)
                else
                    dialog.notifyResultWithText(
                        "ACCEPT",
                        dialog.notification?.type,
                        false
                    )

                dialog.notification?.let {
                    dialog.resultCallback?.invoke(SetNotificationSeenInPopUp(it))
                }
            }

            4 -> {
                // bottomView is shown while primaryTextView is hidden but keeps its space; the
                // result carries "REJECT" with no type.
                dialog.binding.bottomView.setVisibleOrGone(true)
                dialog.binding.primaryTextView.setVisibleOrInvisible(false)
                (binding.decorationRight as Button).isClickable = false
                dialog.notifyResultWithText("REJECT", null, false)
                dialog.notification?.let { notification ->
                    dialog.resultCallback?.invoke(
                        SetNotificationSeenInPopUp(
                            notification
                        )
                    )
                }
            }

            5 -> {
                (binding.closeButton as Button).isClickable = false
                // Marks the notification seen, then seen in the pop-up, then fires analytics, and
                // leaves the dialog open.
                dialog.resultCallback?.invoke(
                    SetNotificationStateToSeen(
                        dialog.notification?.id ?: "",
                        if (dialog.notification?.type == "CASINO_PROMOTION") null else dialog.notification?.bulkId,
                        dialog.notification?.status
                    )
                )
                dialog.notification?.let { notification ->
                    dialog.resultCallback?.invoke(
                        SetNotificationSeenInPopUp(
                            notification
                        )
                    )
                }
                dialog.analyticsTracker?.invoke()
            }

            else -> {
                // Only the pop-up seen report and analytics run here; nothing is dismissed.
                binding.iconPrimary.isClickable = false
                dialog.notification?.let { notification ->
                    dialog.resultCallback?.invoke(
                        SetNotificationSeenInPopUp(
                            notification
                        )
                    )
                }
                dialog.analyticsTracker?.invoke()
            }
        }
    }
}
