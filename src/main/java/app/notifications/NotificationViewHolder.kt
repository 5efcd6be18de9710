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

/**
 * Binds one notification into a reused layout whose view names do not match their roles; the casts
 * below fix each view's real type.
 */
class NotificationViewHolder(
    val binding: BottomChooseBankAccountBinding,
    val onAction: ((ScreenEvent) -> Unit)?,
) : NotificationViewHolder2(binding.root as ConstraintLayout) {
    /**
     * Set on every bind, so the click listeners read the notification currently shown, not the one
     * they were created with.
     */
    lateinit var notification: NotificationsUI

    override fun bind(notification: NotificationsUI) {
        this.notification = notification
        val i = binding
        val b1 = i.root
        val g = i.recyclerViewBanks as TextView
        val d = i.buttonCancelAddBankAccount as ImageView
        val n = i.textViewDeleteCardDesc
        val o = i.textViewDeleteDesc as TextView
        val c = i.buttonAddBankAccount as Button
        ThemeUtil.isNM(b1.context)
        val itemView = itemView
        val k = notification.status
        // Decides the content colour, the row click listener and the linkified text styling for
        // new or pending items.
        val contains = NotificationConstants.newOrPendingStatuses.contains(k)
        val contentColor = if (contains) activeContentColor else nonactiveContentColor
        val itemView2 = itemView
        val context = itemView2.context
        (i.textViewTitle as TextView).text = NameResolver.resolveResourceName(R.string.expired_date, context)
        o.text = this.notification.headline
        val k2 = i.textViewTitleDesc as TextView
        val k3 = this.notification
        val status = k3.status
        // Unknown statuses show an empty text instead of failing.
        k2.text =
            NameResolver.resolveResourceName(
                when (status) {
                    "ACCEPTED" -> R.string.status_accepted
                    "SEEN" -> R.string.status_seen
                    "NEW" -> R.string.status_new
                    else -> R.string.empty_text
                },
                context,
            )
        val k4 = i.viewHeader as TextView
        val k5 = this.notification
        val date = Date(k5.expireDeadline)
        // The pattern has no year and uses the device default locale and time zone, e.g. "05/03,
        // 14:30".
        k4.text = SimpleDateFormat("dd/MM, HH:mm").format(date)
        val k6 = this.notification
        n.text = NameResolver.resolveAlias(k6.type)
        c.text = NameResolver.resolveResourceName(R.string.go_to_shop, context)
        val k7 = this.notification
        // The mission group is made visible here for missions and hidden for every other type.
        if (k7.type == "MISSION") {
            val context1 = itemView.context
            val f = binding.layoutList as Group
            val k8 = this.notification
            f.setVisibleOrGone(k8.type == "MISSION")

            val l = binding.textViewHeader as TextView
            val k9 = this.notification
            l.text = when (k9.missionType) {
                "POINTS_EARNED" -> NameResolver.resolveResourceName(R.string.points_label, context1)
                "TIER_UPGRADED" -> NameResolver.resolveResourceName(R.string.new_level, context1)
                "TIER_DOWNGRADED" -> NameResolver.resolveResourceName(R.string.back_to_level, context1)
                else -> ""
            }

            val m = binding.textViewDeleteCard
            val k10 = this.notification
            // Points missions show the point count; other missions show the tier name.
            val text = if (k10.missionType == "POINTS_EARNED") {
                val k11 = this.notification
                k11.points.toString()
            } else {
                val k12 = this.notification
                k12.tierName
            }
            m.text = text

        } else {
            (binding.layoutList as Group).setVisibleOrGone(false)
        }
        val itemView3 = itemView
        val k10 = this.notification
        // Only new or pending rows get a row click listener; other rows have it cleared.
        if (NotificationConstants.newOrPendingStatuses.contains(k10.status)) {
            itemView3.setOnClickListener(
                NotificationClickListener(this, 0),
            )
        } else {
            itemView3.setOnClickListener(null)
        }

        // The action button always gets a listener, but is only visible for points missions.
        c.setOnClickListener(
            NotificationClickListener(this, 1),
        )
        val i2 = i.progress as ImageView
        val k12 = notification.status
        val context3 = itemView.context
        val context4 = context3
        val k13 = this.notification
        val k14 = k13.type
        o.setTextColor(
            context3.getColor(
                when (k14) {
                    "MISSION" -> R.color.primary_text_color
                    else -> R.color.blue_4A9AB7
                }
            )
        )
        n.setTextColor(context3.getColor(getNotificationColor(this.notification.type)))
        i2.setImageDrawable(context3.getDrawable(if (k12 == "NEW") R.drawable.ic_unread_notification else R.drawable.ic_read_notification))
        val h = i.view
        val k15 = this.notification
        h.setBackgroundResource(getNotificationBackground(context3, k15.type))

        val k17 = this.notification
        d.setColorFilter(context4.getColor(getNotificationColor(k17.type)))

        getNotificationIcon(notification.type)?.let {
            d.setImageDrawable(b1.context.getDrawable(it))
        } ?: d.setImageDrawable(null)

        val k21 = this.notification
        // Mission notifications append the mission name in bold and a highlight color
        val s = if (k21.missionType == "POINTS_EARNED" && k21.missionName != null) {
            val k22 = this.notification
            // The bold and colour spans start at the separated body's length, so they cover only
            // the appended mission name. For example, a 10-character body with an 8-character name
            // gives spans over 10 to 18.
            val l = withSeparator(k22.body, " ")
            val k23 = this.notification
            val l1 = k23.missionName ?: ""
            val s = SpannableStringBuilder()
            s.append(l)
            s.append(l1)
            s.setSpan(
                StyleSpan(Typeface.BOLD),
                l.length,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.setSpan(
                ForegroundColorSpan(g.context.getColor(R.color.notification_mission_name_color)),
                l.length,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s
        } else {
            val k25 = this.notification
            k25.body
        }
        linkifyText(
            g,
            s,
            contains,
            contentColor,
            notification.id,
            onAction,
        )
        val e = i.layoutContentDelete as MaterialCardView
        val type = notification.type
        e.setBackgroundResource(getCardBackground(itemView2.context, type))
        this.notification.also { nof ->
            c.setVisibleOrGone(nof.missionType == "POINTS_EARNED")
        }
    }
}
