/*
 * Shows one notification as an accept-or-decline dialog. After XML inflation it inflates its own
 * layout and keeps the binding. bindNotification then maps the notification's type and status
 * strings onto an icon, accent colors, button backgrounds, translated labels and a formatted
 * deadline. Finally it wires the two buttons to the given callbacks. The companion's getTypeColor
 * supplies the single accent color shared by the icon tint and the subtitle, amount and currency
 * texts. bindNotification must be called after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import binding.NotificationAcceptDialogWidgetViewModel
import app.util.common.CommonUtils
import app.format.NameResolver
import java.util.Date
import app.ui.util.setVisibleOrGone

class WidgetNotificationBonusAcceptenceDialog : ConstraintLayout {

    // Turns a string resource id into its translated text
    val translator: (Int) -> String = NameResolver.translator(context)

    private var _binding: NotificationAcceptDialogWidgetViewModel? = null
    /**
     * Throws a NullPointerException if bindNotification runs before onFinishInflate.
     */
    private val binding: NotificationAcceptDialogWidgetViewModel
        get() = _binding!!

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs, DEFAULT_STYLE)


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout comes from the pe R class, while drawables, strings and colors below come
        // from the imported common R class.
        val view = LayoutInflater.from(context).inflate(co.codemind.meridianbet.pe.R.layout.widget_notification_bonus_acceptence_dialog, this, false)
        addView(view)

        _binding = NotificationAcceptDialogWidgetViewModel.bind(view)
    }

    fun bindNotification(
        notification: NotificationsUI,
        title: String,
        declineCallback: () -> Unit,
        acceptCallback: () -> Unit
    ){
        binding.apply {

            textViewMessage.text = title

            // Unknown types give null, so the icon keeps whatever image the layout already has.
            val icon = when(notification.type){
                "BONUS", "REGISTRATION_BONUS", "DEPOSIT_BONUS" -> R.drawable.ic_sport_bonus_notification
                "CASINO_PROMOTION", "FREE_SPINS" -> R.drawable.ic_casino_bonus_notification
                "INFO" -> R.drawable.ic_info_notification
                "MISSION" -> R.drawable.ic_mission_notification
                else -> null
            }

            icon?.let {
                    imageViewIcon.setImageDrawable(binding.root.context.getDrawable(it))
            }
            // The tint is applied even when the icon was not replaced. Types without their own
            // color, such as DEPOSIT_BONUS, get the blue fallback from getTypeColor.
            imageViewIcon.setColorFilter(context.getColor(getTypeColor(notification.type)))
            textViewMoney.text = notification.formatAmountIsPossible()
            textViewCurrency.text = notification.currency.alphabeticCode
            textViewSubtitle.setTextColor(context.getColor(getTypeColor(notification.type)))
            textViewMoney.setTextColor(context.getColor(getTypeColor(notification.type)))
            textViewCurrency.setTextColor(context.getColor(getTypeColor(notification.type)))
            // Only FREE_SPINS passes false for amount and currency; every other type passes true.
            setVisibleOrGone(textViewCurrency, notification.type != "FREE_SPINS")
            setVisibleOrGone(textViewMoney, notification.type != "FREE_SPINS")

            // Only NEW shows the unread icon; SEEN, ACCEPTED and any other status show the read
            // icon.
            if (notification.status == "NEW"){
                imageViewStatusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_unread_notification))
            }else{
                imageViewStatusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_read_notification))
            }

            // A status outside the three known ones shows the empty_text string.
            textViewFooterLeft.text = translator(
                when(notification.status){
                    "ACCEPTED" -> R.string.status_accepted
                    "NEW" -> R.string.status_new
                    "SEEN" -> R.string.status_seen
                    else -> R.string.empty_text
                }
            )

            // Only CASINO_PROMOTION, BONUS and REGISTRATION_BONUS get a styled reject background.
            // DEPOSIT_BONUS, FREE_SPINS, INFO, MISSION and unknown types fall back to the divider
            // drawable.
            when(notification.type){
                "CASINO_PROMOTION" -> buttonCancel.setBackgroundResource(R.drawable.background_reject_casino_button_notification)
                "BONUS", "REGISTRATION_BONUS"         -> buttonCancel.setBackgroundResource(R.drawable.background_reject_bonus_button_notification)
                else                        -> buttonCancel.setBackgroundResource(R.drawable.divider_info_notification_light)
            }

            // Uses the same type split as the cancel button, so both buttons always share the same
            // style family.
            when(notification.type){
                "CASINO_PROMOTION"      -> buttonConfirm.setBackgroundResource(R.drawable.background_accept_casino_button_notification)
                "BONUS", "REGISTRATION_BONUS"         -> buttonConfirm.setBackgroundResource(R.drawable.background_accept_bonus_button_notification)
                else                                    -> buttonConfirm.setBackgroundResource(R.drawable.divider_info_notification_light)
            }

            // NEW and SEEN get the accept-deadline label; every other status gets the expired-date
            // label.
            textViewFooterRight.text = when(notification.status){
                "NEW"                     -> translator(R.string.accept_deadline)
                "SEEN"                    -> translator(R.string.accept_deadline)
                "ACCEPTED"                -> translator(R.string.expired_date)
                else                                        -> translator(R.string.expired_date)
            }

            // Follows the same status split as the label above: acceptDeadline for NEW and SEEN,
            // expireDeadline otherwise. The value is wrapped in a Date, so it is read as epoch
            // milliseconds.
            textViewFooterRightTime.text = CommonUtils.formatDate(
                "dd/MM, HH:mm",
                when(notification.status){
                    "NEW" -> Date(notification.acceptDeadline)
                    "SEEN" -> Date(notification.acceptDeadline)
                    "ACCEPTED" -> Date(notification.expireDeadline)
                    else -> Date(notification.expireDeadline)
                }
            )

            textViewSubtitle.text = NameResolver.resolveAlias(notification.type)
            textViewHeader.text = translator(R.string.accept_notification_header)

            buttonCancel.text = translator(R.string.override_decline)
            buttonConfirm.text = translator(R.string.override_accept)

            // setOnClickListener replaces any earlier listener, so binding the view again swaps
            // the callbacks rather than adding to them.
            buttonConfirm.setOnClickListener {
                acceptCallback()
            }

            buttonCancel.setOnClickListener {
                declineCallback()
            }
        }
    }

    companion object {

        /**
         * Returns a color resource id, not a resolved color, so callers pass it through
         * context.getColor. For example, DEPOSIT_BONUS hits the else branch and gets blue, even
         * though it shares the sport bonus icon with BONUS.
         */
        fun getTypeColor(type: String): Int {

            val color = when (type) {
                "INFO" -> R.color.blue_4A9AB7
                "BONUS" -> R.color.green_17BB00
                "MISSION" -> R.color.notification_mission_type

                "CASINO_PROMOTION" -> R.color.purple_A33FF9
                "FREE_SPINS" -> R.color.purple_A33FF9
                "REGISTRATION_BONUS" -> R.color.green_17BB00
                else -> R.color.blue_4A9AB7
            }
            return color

        }

        /**
         * Passed as defStyleAttr to the ConstraintLayout constructor, which means no default style
         * attribute is applied.
         */
        const val DEFAULT_STYLE = 0
    }
}
