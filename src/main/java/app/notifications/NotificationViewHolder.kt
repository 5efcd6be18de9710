/*
 * Fills one notification row from a NotificationsUI item: status, expiry time, type label, colors,
 * icons, mission details and a body that may carry a styled mission name. Views from the bound
 * layout are cast to the widget types this row uses. bind stores the item in notification before
 * it attaches NotificationClickListener instances. Those listeners read that field when clicked,
 * so a recycled row acts on the item it was last bound to.
 */
package app.notifications

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import app.ui.binding.BottomChooseBankAccountBinding
import com.google.android.material.card.MaterialCardView
import app.constants.NotificationConstants
import app.format.NameResolver
import app.ui.util.setVisibleOrGone
import unnamed.CollectionUtils.withSeparator
import java.text.SimpleDateFormat
import java.util.Date

class NotificationViewHolder(
    val binding: BottomChooseBankAccountBinding,
    val onAction: ((ScreenEvent) -> Unit)?,
) : NotificationViewHolder2(binding.root as ConstraintLayout) {
    /**
     * Set at the start of bind and read later by the click listeners, so it must be assigned
     * before any click can arrive.
     */
    lateinit var notification: NotificationsUI

    override fun bind(notification: NotificationsUI) {
        this.notification = notification
        val bodyText = binding.recyclerViewBanks as TextView
        val icon = binding.buttonCancelAddBankAccount as ImageView
        val typeText = binding.textViewDeleteCardDesc
        val headlineText = binding.textViewDeleteDesc as TextView
        val actionButton = binding.buttonAddBankAccount as Button
        ThemeUtil.isNM(binding.root.context)
        // True for new or pending items. It picks the active content color and is passed to
        // linkifyText.
        val contains = NotificationConstants.newOrPendingStatuses.contains(notification.status)
        val contentColor = if (contains) activeContentColor else nonactiveContentColor
        val context = itemView.context
        (binding.textViewTitle as TextView).text = NameResolver.resolveResourceName(R.string.expired_date, context)
        headlineText.text = this.notification.headline
        val statusText = binding.textViewTitleDesc as TextView
        val status = this.notification.status
        // Only ACCEPTED, SEEN and NEW have their own labels, and any other status shows
        // empty_text.
        statusText.text =
            NameResolver.resolveResourceName(
                when (status) {
                    "ACCEPTED" -> R.string.status_accepted
                    "SEEN" -> R.string.status_seen
                    "NEW" -> R.string.status_new
                    else -> R.string.empty_text
                },
                context,
            )
        val dateText = binding.viewHeader as TextView
        // expireDeadline is used as epoch milliseconds, and the pattern shows no year. For
        // example, 5 March at 14:30 in the device's default time zone shows as "05/03, 14:30".
        val date = Date(this.notification.expireDeadline)
        dateText.text = SimpleDateFormat("dd/MM, HH:mm").format(date)
        typeText.text = NameResolver.resolveAlias(this.notification.type)
        actionButton.text = NameResolver.resolveResourceName(R.string.go_to_shop, context)
        // The mission group is made visible here for missions and hidden for every other type.
        if (this.notification.type == "MISSION") {
            val context1 = itemView.context
            val missionGroup = binding.layoutList as Group
            missionGroup.setVisibleOrGone(this.notification.type == "MISSION")

            val missionLabel = binding.textViewHeader as TextView
            // Any other mission type leaves the label empty rather than keeping text from an
            // earlier item.
            missionLabel.text = when (this.notification.missionType) {
                "POINTS_EARNED" -> NameResolver.resolveResourceName(R.string.points_label, context1)
                "TIER_UPGRADED" -> NameResolver.resolveResourceName(R.string.new_level, context1)
                "TIER_DOWNGRADED" -> NameResolver.resolveResourceName(R.string.back_to_level, context1)
                else -> ""
            }

            val missionValue = binding.textViewDeleteCard
            // POINTS_EARNED shows the point count, and every other mission type shows the tier
            // name.
            val text = if (this.notification.missionType == "POINTS_EARNED") {
                this.notification.points.toString()
            } else {
                this.notification.tierName
            }
            missionValue.text = text

        } else {
            (binding.layoutList as Group).setVisibleOrGone(false)
        }
        // Only new or pending rows get a row click listener; other rows have it cleared.
        if (NotificationConstants.newOrPendingStatuses.contains(this.notification.status)) {
            // Mode 0 only marks the item seen and needs onAction to be non-null when the row is
            // tapped.
            itemView.setOnClickListener(
                NotificationClickListener(this, 0),
            )
        } else {
            itemView.setOnClickListener(null)
        }

        // Attached on every bind, whatever the type. The button is shown only for POINTS_EARNED
        // items at the end of bind.
        actionButton.setOnClickListener(
            NotificationClickListener(this, 1),
        )
        val readIcon = binding.progress as ImageView
        val readStatus = notification.status
        val context3 = itemView.context
        headlineText.setTextColor(
            context3.getColor(
                when (this.notification.type) {
                    "MISSION" -> R.color.primary_text_color
                    else -> R.color.blue_4A9AB7
                }
            )
        )
        typeText.setTextColor(context3.getColor(getNotificationColor(this.notification.type)))
        // Only the status NEW gets the unread icon, and every other status, pending included,
        // shows the read icon.
        readIcon.setImageDrawable(context3.getDrawable(if (readStatus == "NEW") R.drawable.ic_unread_notification else R.drawable.ic_read_notification))
        val background = binding.view
        background.setBackgroundResource(getNotificationBackground(context3, this.notification.type))

        icon.setColorFilter(context3.getColor(getNotificationColor(this.notification.type)))

        // When the type has no icon the drawable is cleared, so a recycled row does not keep the
        // previous item's icon.
        getNotificationIcon(notification.type)?.let {
            icon.setImageDrawable(binding.root.context.getDrawable(it))
        } ?: icon.setImageDrawable(null)

        // Mission notifications append the mission name in bold and a highlight color
        val s = if (this.notification.missionType == "POINTS_EARNED" && this.notification.missionName != null) {
            // Both spans start at the length of the separated body and run to the end, so only the
            // appended mission name is bold and colored. For example, a 20-character body and a
            // 6-character name give spans over 20 to 26.
            val body = withSeparator(this.notification.body, " ")
            val missionName = this.notification.missionName ?: ""
            val s = SpannableStringBuilder()
            s.append(body)
            s.append(missionName)
            s.setSpan(
                StyleSpan(Typeface.BOLD),
                body.length,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.setSpan(
                ForegroundColorSpan(bodyText.context.getColor(R.color.notification_mission_name_color)),
                body.length,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s
        } else {
            this.notification.body
        }
        // Gets the styled builder for named POINTS_EARNED items and the plain body for all others.
        linkifyText(
            bodyText,
            s,
            contains,
            contentColor,
            notification.id,
            onAction,
        )
        val card = binding.layoutContentDelete as MaterialCardView
        val type = notification.type
        card.setBackgroundResource(getCardBackground(itemView.context, type))
        // Hides the action button for every item that is not a POINTS_EARNED mission, clearing the
        // state left by a recycled row.
        this.notification.also { nof ->
            actionButton.setVisibleOrGone(nof.missionType == "POINTS_EARNED")
        }
    }
}
