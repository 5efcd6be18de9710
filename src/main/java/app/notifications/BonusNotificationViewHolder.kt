/*
 * Binds one bonus-style notification into a list row and switches the row between its normal
 * content and overlay dialogs. bind fills texts, colours, drawables and visibility from the
 * notification's status and type, and wires clicks. Most clicks pass the notification to
 * bonusCallback, while accept writes the notification's id and headline into the adapter fields
 * cachedType, cachedId and cachedTitle and refreshes the whole list. Every bound row reads those
 * shared fields in updateVisibility, and reset clears them, so one holder's action redraws all
 * rows.
 */
package app.notifications

import android.util.Log
import android.view.View
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import app.constants.NotificationConstants
import app.format.NameResolver
import app.ui.binding.NotificationBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.wrapText
import app.util.common.CommonUtils
import java.util.Date
import app.notifications.OnOpenAnyDialog as OnOpenNotificationDialog

/**
 * The holder keeps no selection of its own; which row is being accepted lives only in the shared
 * NotificationAdapter passed as state.
 */
class BonusNotificationViewHolder(private val state: NotificationAdapter, private val binding: NotificationBinding, private val bonusCallback: (Any) -> Unit) : NotificationViewHolder2(binding.root) {

    /**
     * Set at the start of bind; isSelected, hasNullId and updateVisibility read it, so they must
     * only run after bind.
     */
    lateinit var notification: NotificationsUI

    override fun bind(notification: NotificationsUI) {
        ThemeUtil.isNM(binding.root.context)
        this.notification = notification
        with(binding) {

            // Active rows get one link colour and a whole-row click listener; inactive rows get
            // the other colour and no new listener.
            val isActive = notification.status in NotificationConstants.newOrPendingStatuses
            // Body links are tinted by whether the notification is still active
            val color = if (isActive) activeContentColor else nonactiveContentColor

            ThemeUtil.isNM(root.context)
            val context = itemView.context
            // On each bind, tells the callback whether any row currently holds a cached selection,
            // wrapped in OnOpenNotificationDialog.
            bonusCallback(OnOpenNotificationDialog(state.cachedType != null))
            Log.d("BONUS_TEST", "notificationWithBonusDialogId ${state.cachedType}")
            Log.d("BONUS_TEST", "selectedNotificationId ${null}")
            Log.d("BONUS_TEST", "acceptedNotificationId ${state.cachedId}")
            // Accept and decline are enabled only for statuses in newPendingSeenStatuses; the
            // variable is reassigned later to gate the search button.
            var hidePendingButtonsWhenBonusSeen = notification.status in NotificationConstants.newPendingSeenStatuses
            // NEW and SEEN rows show the accept deadline; ACCEPTED and every other status fall to
            // the expiry label, so both later branches give the same result.
            deadlineLabel.text = NameResolver.resolveResourceName(when (notification.status) {
                "NEW", "SEEN" -> {
                    R.string.accept_deadline
                }
                "ACCEPTED" -> {
                    R.string.expired_date
                }
                else -> {
                    R.string.expired_date
                }
            }, context)
            // Uses the same status split as the label above, printed as day/month, hours:minutes.
            dateText.text = CommonUtils.formatDate("dd/MM, HH:mm", when (notification.status) {
                "NEW", "SEEN" -> {
                    Date(notification.acceptDeadline)
                }
                "ACCEPTED" -> {
                    Date(notification.expireDeadline)
                }
                else -> {
                    Date(notification.expireDeadline)
                }
            })

            headlineText.text = wrapText(40, notification.headline)

            // An unrecognised status shows empty_text rather than leaving an old value from a
            // reused row.
            statusText.text = NameResolver.resolveResourceName(when (notification.status) {
                "ACCEPTED" -> {
                    R.string.status_accepted
                }
                "SEEN" -> {
                    R.string.status_seen
                }
                "NEW" -> {
                    R.string.status_new
                }
                else -> {
                    R.string.empty_text
                }
            }, context)

            amountText.text = notification.formatAmountIsPossible()

            currencyText.text = notification.currency.alphabeticCode

            declineButton.apply {
                text = NameResolver.resolveResourceName(R.string.button_decline, context)
                tag = 0
            }

            acceptButton.apply {
                text = NameResolver.resolveResourceName(R.string.button_accept, context)
                tag = 1
            }

            playButton.text = NameResolver.resolveResourceName(R.string.play_now, context)
            declineButton.isEnabled = hidePendingButtonsWhenBonusSeen
            acceptButton.isEnabled = hidePendingButtonsWhenBonusSeen

            bodyText.text = notification.body
            typeText.text = NameResolver.resolveAlias(notification.type)
            searchButton.text = NameResolver.resolveResourceName(R.string.search_for_games, context)
            // Closing any overlay calls reset, which clears the shared selection for every row.
            infoDialog.bindNotification(notification) {
                reset()
            }
            noInfoDialog.bindDialog {
                reset()
            }
            // A missing cached title is passed as an empty string.
            acceptanceDialog.bindNotification(notification, state.cachedTitle ?: "", {
                reset()
            }, {
                reset()
            })

            val isNormalBonus = notification.type == "BONUS" || notification.type == "REGISTRATION_BONUS"

            bonusDetails.setVisibleOrGone(isNormalBonus)
            playButton.setVisibleOrGone(notification.type == "FREE_SPINS")

            // Bound even when hidden by the line above, so its content is filled regardless of
            // type.
            bonusDetails.bind(notification, false)

            currencyText.setVisibleOrGone(notification.type != "FREE_SPINS")
            amountText.setVisibleOrGone(notification.type != "FREE_SPINS")

            // Runs after the enable flags above, so when any row is selected it disables this
            // row's accept and decline buttons again.
            updateVisibility()

            searchButton.setOnClickListener {
                bonusCallback(notification)
            }

            playButton.setOnClickListener {
                bonusCallback(notification)
            }

            if (isActive) {
                itemView.setOnClickListener {
                    bonusCallback(notification)
                }
            }

            // The id goes into both cachedType and cachedId. After notifyDataSetChanged every row
            // rebinds: this one matches isSelected and shows the acceptance dialog, and the others
            // are covered and disabled.
            acceptButton.setOnClickListener {
                // Opens the acceptance dialog for this notification
                state.cachedType = notification.id
                state.cachedId = notification.id
                state.cachedTitle = notification.headline
                state.notifyDataSetChanged()
            }

            declineButton.setOnClickListener {
                bonusCallback(notification)
            }

            // From here on the flag means ACCEPTED and only controls the search button.
            hidePendingButtonsWhenBonusSeen = notification.status == "ACCEPTED"

            val showBonusInformation = notification.status in NotificationConstants.newPendingSeenStatuses && notification.type != "FREE_SPINS"

            infoGroup.setVisibleOrGone(showBonusInformation)

            // The search button appears only for an accepted CASINO_PROMOTION.
            searchButton.setVisibleOrGone(notification.type == "CASINO_PROMOTION" && hidePendingButtonsWhenBonusSeen)

            val element = notification.type

            divider.setBackgroundResource(getNotificationDivider(context, notification.type))

            typeText.setTextColor(context.getColor(getNotificationColor(notification.type)))

            amountText.setTextColor(context.getColor(getNotificationColor(notification.type)))

            currencyText.setTextColor(context.getColor(getNotificationColor(notification.type)))

            // Only casino and bonus types get dedicated decline styling; other types use the
            // divider drawable.
            declineButton.setBackgroundResource(when (element) {
                "CASINO_PROMOTION" -> {
                    R.drawable.background_reject_casino_button_notification
                }
                "BONUS", "REGISTRATION_BONUS" -> {
                    R.drawable.background_reject_bonus_button_notification
                }
                else -> {
                    R.drawable.divider_info_notification_light
                }
            })

            acceptButton.setBackgroundResource(when (element) {
                "CASINO_PROMOTION" -> {
                    R.drawable.background_accept_casino_button_notification
                }
                "BONUS", "REGISTRATION_BONUS" -> {
                    R.drawable.background_accept_bonus_button_notification
                }
                else -> {
                    R.drawable.divider_info_notification_light
                }
            })

            icon.setColorFilter(context.getColor(getNotificationColor(notification.type)))

            // When this is null, setImageDrawable is not called, so the view keeps whatever image
            // it already had.
            val iconResourceId = getNotificationIcon(notification.type)

            iconResourceId?.let {
                icon.setImageDrawable(root.context.getDrawable(it.toInt()))
            }

            // The body is rebuilt with the activity-based colour, and the notification id and
            // callback are passed along with it.
            linkifyText(bodyText, notification.body, isActive, color, notification.id, bonusCallback)

            background.setBackgroundResource(getNotificationBackground(itemView.context, notification.type))

            // Only NEW shows the unread icon; every other status shows the read icon.
            statusIcon.setImageDrawable(
                itemView.context.getDrawable(if (notification.status == "NEW") R.drawable.ic_unread_notification else R.drawable.ic_read_notification)
            )

            freeSpinsGroup.setVisibleOrGone(notification.type != "FREE_SPINS")

            // Games are shown only for FREE_SPINS notifications with at least one game.
            freeSpinGames.setVisibleOrGone(notification.type == "FREE_SPINS" && notification.freeSpinGames.isNotEmpty())

            freeSpinGames.bind(notification, false)
        }
    }

    /**
     * Clears all three shared fields and restores this row, then refreshes the list so the other
     * rows leave their covered state too.
     */
    fun reset() {
        state.cachedType = null
        state.cachedId = null
        state.cachedTitle = null
        binding.acceptanceDialog.visibility = View.GONE
        binding.contentLayout.setVisibleOrGone(true)
        updateVisibility()
        state.notifyDataSetChanged()
    }

    /**
     * Compares against cachedType, which the accept click fills with the notification id.
     */
    fun isSelected(): Boolean = state.cachedType == notification.id

    fun hasNullId(): Boolean = null == notification.id

    /**
     * With nothing cached, every overlay is hidden and the row is interactive. Otherwise the row
     * is disabled and shows exactly one overlay or its content.
     */
    fun updateVisibility() {
        if (state.cachedType == null) {
            with(binding) {
                placeholder.visibility = View.GONE
                root.isEnabled = true
                root.isClickable = true
                contentLayout.setVisibleOrGone(true)
                acceptanceDialog.visibility = View.GONE
                infoDialog.visibility = View.GONE
                noInfoDialog.visibility = View.GONE
            }
        } else {
            with(binding) {
                // Example with cachedType = 5: the row with id 5 hides its content and shows
                // acceptanceDialog. The row with id 7 keeps its content under the placeholder. A
                // row with a null id hides both and shows infoDialog, or noInfoDialog when
                // isBonusConditionEmpty is true.
                contentLayout.setVisibleOrGone(hasNullId().not() && isSelected().not())
                acceptanceDialog.setVisibleOrGone(isSelected())
                infoDialog.setVisibleOrGone(hasNullId() && notification.isBonusConditionEmpty.not())
                noInfoDialog.setVisibleOrGone(hasNullId() && notification.isBonusConditionEmpty)
                placeholder.setVisibleOrGone(!(hasNullId() || isSelected()))
                acceptButton.isEnabled = false
                declineButton.isEnabled = false
                root.isEnabled = false
                root.isClickable = false
            }
        }
    }
}
