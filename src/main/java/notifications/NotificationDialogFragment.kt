/*
 * Shows one notification in a bottom sheet and reports the user's choice through a single
 * callback. The host sets notification, resultCallback and isOverrideBonus before the view is
 * created. onCreateView inflates the layout, checks that every view is present and builds binding.
 * onViewCreated then reads the notification's type, mission type and override flag to fill in
 * texts, colors, backgrounds and which views are shown, and makes the body text clickable. Each
 * button handler sends either an AcceptCasinoPromotionFromPopup or a ChangeNotificationState
 * object to resultCallback, and setLoadingState lets the host swap the accept button for a loader.
 */
package notifications

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsTracker
import app.constants.NotificationConstants
import app.dialog.BottomSheetShowListener
import app.format.NameResolver
import app.notifications.AcceptCasinoPromotionFromPopup
import app.notifications.LinkSpan
import app.notifications.ChangeNotificationState
import app.ui.binding.NotificationBonusBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusDetails
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationFreeSpinGames
import co.codemind.meridianbet.pe.R.id as Ids
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date

class NotificationDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so setLoadingState or any other use of binding before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationBonusBinding

    /**
     * When this is null, onViewCreated fills in no content but still installs every click handler,
     * and any result those handlers send carries an empty id and null notification fields.
     */
    var notification: NotificationsUI? = null
    var analyticsTracker: AnalyticsTracker? = null
    var acceptListener: ActionListener? = null
    var rejectListener: ActionListener? = null
    /**
     * When null, every button produces no result. The body-text spans capture the value present
     * when onViewCreated runs, so reassigning it later does not reach them.
     */
    var resultCallback: ((Any?) -> Unit)? = null

    /**
     * Switches the sheet into override mode: it shows detailsGroup and hides the details widget,
     * header group, read-and-close button and subtitle. The Play now and See casino games buttons
     * also send it as the override flag.
     */
    var isOverrideBonus = false

    companion object {
        @JvmStatic
        fun colorForType(type: String): Int {
            val res: Int = when (type) {
                "MISSION" -> R.color.notification_mission_color
                "INFO" -> R.color.blue_4A9AB7
                "CASINO_PROMOTION", "FREE_SPINS" -> R.color.purple_A33FF9
                "BONUS", "REGISTRATION_BONUS" -> R.color.green_17BB00
                else -> R.color.black
            }

            return res
        }
    }

    /**
     * Sends an accept-style result. The bulk id is dropped only for casino promotions, so a BONUS
     * with bulkId "b1" sends "b1" while a CASINO_PROMOTION with the same bulkId sends null.
     */
    fun notifyResult(overrideOtherBonuses: Boolean) {
        resultCallback?.invoke(
            AcceptCasinoPromotionFromPopup(
                id = notification?.id ?: "",
                bulkId =  if (notification?.type != "CASINO_PROMOTION") {
                            notification?.bulkId
                          } else {
                            null
                          },
                status = notification?.status,
                overrideOtherBonuses = overrideOtherBonuses,
                type = notification?.type
            )
        )
    }

    /**
     * Sends a state change with the given state as the new state, or an empty string when state is
     * null, and the notification's current status as oldState. The type comes from the argument,
     * not from the notification.
     */
    fun notifyResultWithText(state: String?, type: String?, overrideOtherBonuses: Boolean) {
        resultCallback?.invoke(
            ChangeNotificationState(
                id = notification?.id ?: "",
                bulkId =  if(notification?.type != "CASINO_PROMOTION") {
                            notification?.bulkId
                          } else {
                            null
                          },
                state = state ?: "",
                oldState = notification?.status,
                overrideOtherBonuses = overrideOtherBonuses,
                type = type
            )
        )
    }

    /**
     * Uses invisible rather than gone for the accept button so it keeps its space and the
     * neighbouring views do not shift while loading.
     */
    fun setLoadingState(loading: Boolean) {
        binding.loaderView.setVisibleOrGone(loading)
        binding.centerGuideline.setVisibleOrInvisible(!loading)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to build a BottomSheetDialog and throws
        // ClassCastException otherwise; a tap outside the sheet will not cancel it.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.dialog_bottom_notifications, container, false)

        // Every view of the layout is required; the first missing one fails with its resource name
        fun <T : View> findRequired(viewId: Int): T =
            ViewBindings.findChildViewById<T>(root, viewId)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))

        val buttonAccept = findRequired<Button>(Ids.button_accept)
        // The barrier, caution icon and bullet text are looked up only to verify that they exist;
        // they are not passed into the binding.
        findRequired<Barrier>(Ids.button_barrier)
        val buttonContinue = findRequired<Button>(Ids.button_continue)
        val buttonGoToShop = findRequired<Button>(Ids.button_go_to_shop)
        val buttonLaunchCasinoGame = findRequired<Button>(Ids.button_launch_casino_game)
        val buttonLaunchCasinoPage = findRequired<Button>(Ids.button_launch_casino_page)
        val buttonReadAndClose = findRequired<Button>(Ids.button_read_and_close)
        val buttonReject = findRequired<Button>(Ids.button_reject)
        val buttonRejectOverride = findRequired<Button>(Ids.button_reject_override)
        val constraintRoot = findRequired<ConstraintLayout>(Ids.constraint_root)
        val divider = findRequired<View>(Ids.divider)
        val groupBonusFields = findRequired<Group>(Ids.group_bonus_fields)
        val groupFreeSpin = findRequired<Group>(Ids.group_free_spin)
        val groupLaunchCasinoPage = findRequired<Group>(Ids.group_launch_casino_page)
        val groupOverrideBonus = findRequired<Group>(Ids.group_override_bonus)
        val groupTimeToAccept = findRequired<Group>(Ids.group_time_to_accept)
        val imageClose = findRequired<ImageView>(Ids.image_close)
        findRequired<ImageView>(Ids.image_view_caution)
        val imageViewIcon = findRequired<ImageView>(Ids.image_view_icon)
        val progressAccept = findRequired<ProgressBar>(Ids.progress_accept)
        val progressReject = findRequired<ProgressBar>(Ids.progress_reject)
        val textViewAmount = findRequired<TextView>(Ids.text_view_amount)
        findRequired<TextView>(Ids.text_view_bullet_point)
        val textViewDescription = findRequired<TextView>(Ids.text_view_description)
        val textViewFreeSpinType = findRequired<TextView>(Ids.text_view_free_spin_type)
        val textViewLaunchCasinoPage = findRequired<TextView>(Ids.text_view_launch_casino_page)
        val textViewOverrideDescription = findRequired<TextView>(Ids.text_view_override_description)
        val textViewTime = findRequired<TextView>(Ids.text_view_time)
        val textViewTimeToAccept = findRequired<TextView>(Ids.text_view_time_to_accept)
        val textViewTitle = findRequired<TextView>(Ids.text_view_title)
        val textViewType = findRequired<TextView>(Ids.text_view_type)
        val viewBackgroundClick = findRequired<View>(Ids.view_background_click)
        val widgetBonusDetails = findRequired<WidgetNotificationBonusDetails>(Ids.widget_bonus_details)
        val widgetFreeSpinGames = findRequired<WidgetNotificationFreeSpinGames>(Ids.widget_free_spin_games)

        // The layout's root element must be a ConstraintLayout or this cast throws.
        binding = NotificationBonusBinding(
            root as ConstraintLayout, buttonAccept,
            buttonContinue, buttonGoToShop, buttonLaunchCasinoGame, buttonLaunchCasinoPage,
            buttonReadAndClose, buttonReject, buttonRejectOverride, constraintRoot,
            divider, groupBonusFields, groupFreeSpin, groupLaunchCasinoPage, groupOverrideBonus,
            groupTimeToAccept, imageClose, imageViewIcon, progressAccept, progressReject, textViewAmount,
            textViewDescription, textViewFreeSpinType, textViewLaunchCasinoPage, textViewOverrideDescription, textViewTime,
            textViewTimeToAccept, textViewTitle, textViewType, viewBackgroundClick, widgetBonusDetails,
            widgetFreeSpinGames
        )
        // dialog already exists at this point because DialogFragment creates it in onCreateDialog
        // before it asks for the view.
        dialog?.setOnShowListener(BottomSheetShowListener(2))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameResolver = NameResolver.instance
        val rootContext = binding.root.context
        // Resolves string resources against the root view's context.
        val getLabel: (Int) -> String = { rootContext.getString(it) }

        notification?.let {
            // gamesView must actually be a WidgetNotificationFreeSpinGames, or this cast throws
            // ClassCastException.
            val widgetNotificationsFreeSpinGames = binding.gamesView as WidgetNotificationFreeSpinGames

            // expireDeadline is read as milliseconds since the epoch. The pattern gives day/month
            // and 24-hour time in the device's default locale and time zone.
            val time = Date(it.expireDeadline)
            val format = SimpleDateFormat("dd/MM, HH:mm")
            // The fixed button and label texts are set every time the view is created, before any
            // type-specific changes.
            binding.valueText.text = getLabel(be.evvaria.meridianbet.common.R.string.time_to_accept)
            binding.primaryTextView.text = getLabel(be.evvaria.meridianbet.common.R.string.button_decline)
            (binding.centerGuideline as Button).text = getLabel(be.evvaria.meridianbet.common.R.string.button_accept)
            (binding.decorationRight as Button).text = getLabel(be.evvaria.meridianbet.common.R.string.read_and_close)
            (binding.endGuideline as Button).text = getLabel(be.evvaria.meridianbet.common.R.string.continue_label)
            (binding.decorationTop as Button).text = getLabel(be.evvaria.meridianbet.common.R.string.go_to_shop)
            binding.statusText.text = getLabel(be.evvaria.meridianbet.common.R.string.override_notification_question)
            binding.secondaryTextView.text = getLabel(be.evvaria.meridianbet.common.R.string.reject_label)
            binding.dateText.text = getLabel(be.evvaria.meridianbet.common.R.string.launch_casino_from_notification)
            (binding.decorationLeft as Button).text = getLabel(be.evvaria.meridianbet.common.R.string.see_casino_games_from_notification)
            (binding.decorationBottom as Button).text = getLabel(be.evvaria.meridianbet.common.R.string.play_now)
            binding.counterText.text = it.headline

            // The alias key is "nbs_" plus the lowercased type, so "REGISTRATION_BONUS" looks up
            // "nbs_registration_bonus". The result's first character is uppercased and the same
            // text goes to both label views.
            val labelText = NameResolver.resolveAlias("nbs_${it.type.lowercase()}").replaceFirstChar { char -> char.uppercase() }
            binding.labelText.text = labelText
            binding.amountText.text = labelText
            binding.expiryText.text = format.format(time)
            (binding.detailsView as WidgetNotificationBonusDetails).bind(it, true)
            // The games list is shown only for FREE_SPINS with at least one game, yet bind is
            // called for every type.
            binding.gamesView.setVisibleOrGone(it.type == "FREE_SPINS" && it.freeSpinGames.isNotEmpty())
            widgetNotificationsFreeSpinGames.bind(it, true)

            // Start of section responsible for handle different types of notifications
            val type = it.type
            val missionType = it.missionType
            val continueButton = binding.endGuideline
            val rejectButton = binding.secondaryTextView
            val centerGuideline = binding.centerGuideline
            val primaryTextView = binding.primaryTextView
            val decorationRight = binding.decorationRight
            val startGuideline = binding.startGuideline
            val separatorView = binding.separatorView
            val iconSecondary = binding.iconSecondary
            val labelTextView = binding.labelText
            // One type color is applied to the label, the amount and the headline.
            labelTextView.setTextColor(binding.root.context.getColor(colorForType(type)))
            val amountTextView = binding.amountText
            amountTextView.setTextColor(binding.root.context.getColor(colorForType(type)))
            binding.counterText.setTextColor(binding.root.context.getColor(colorForType(type)))

            // Visibility follows the type and the override flag. For a BONUS outside override
            // mode, the details widget, header group and title are visible, the bonus group and
            // amount are gone, and the footer is visible.
            binding.detailsGroup.setVisibleOrGone(isOverrideBonus)
            binding.detailsView.setVisibleOrGone(isOverrideBonus.not() && (type == "BONUS" || type == "REGISTRATION_BONUS"))
            binding.headerGroup.setVisibleOrGone(isOverrideBonus.not() && (type == "CASINO_PROMOTION" || type == "BONUS" || type == "REGISTRATION_BONUS"))
            binding.decorationTop.setVisibleOrGone(missionType == "POINTS_EARNED")
            decorationRight.setVisibleOrGone(isOverrideBonus.not() && NotificationConstants.infoAndMissionTypes.contains(type))
            binding.titleText.setVisibleOrGone(type != "INFO" && type != "FREE_SPINS")
            binding.subtitleText.setVisibleOrGone(isOverrideBonus.not())
            binding.bonusGroup.setVisibleOrGone(type == "FREE_SPINS")
            binding.footerView.setVisibleOrGone(type != "FREE_SPINS")
            amountTextView.setVisibleOrGone(type == "FREE_SPINS")

            // Types not listed here keep the backgrounds from the layout. INFO and MISSION change
            // only the icon, divider, popup and read-and-close backgrounds and leave the accept
            // and reject backgrounds as they are.
            when (type) {
                "CASINO_PROMOTION", "FREE_SPINS" -> {
                    iconSecondary.setBackgroundResource(R.drawable.ic_casino_notification)
                    separatorView.setBackgroundResource(R.drawable.divider_casino_notification)
                    primaryTextView.setBackgroundResource(R.drawable.background_reject_casino_button_notification)
                    centerGuideline.setBackgroundResource(R.drawable.background_accept_casino_button_notification)
                    startGuideline.setBackgroundResource(R.drawable.background_casino_popup_notification)
                    rejectButton.setBackgroundResource(R.drawable.background_reject_casino_button_notification)
                    continueButton.setBackgroundResource(R.drawable.background_accept_casino_button_notification)
                }
                "INFO" -> {
                    iconSecondary.setBackgroundResource(R.drawable.ic_info_notification)
                    separatorView.setBackgroundResource(R.drawable.divider_info_notification)
                    startGuideline.setBackgroundResource(R.drawable.background_info_popup_notification)
                    decorationRight.setBackgroundResource(R.drawable.background_info_button_notification)
                }
                "REGISTRATION_BONUS", "BONUS" -> {
                    iconSecondary.setBackgroundResource(R.drawable.ic_sport_bonus_green_notification)
                    separatorView.setBackgroundResource(R.drawable.divider_bonus_notification)
                    primaryTextView.setBackgroundResource(R.drawable.background_reject_bonus_button_notification)
                    centerGuideline.setBackgroundResource(R.drawable.background_accept_bonus_button_notification)
                    startGuideline.setBackgroundResource(R.drawable.background_bonus_popup_notification)
                    rejectButton.setBackgroundResource(R.drawable.background_reject_bonus_button_notification)
                    continueButton.setBackgroundResource(R.drawable.background_accept_bonus_button_notification)
                }
                "MISSION" -> {
                    iconSecondary.setBackgroundResource(R.drawable.ic_mission_notification)
                    separatorView.setBackgroundResource(R.drawable.divider_mission_notification)
                    startGuideline.setBackgroundResource(R.drawable.background_mission_popup_notification)
                    decorationRight.setBackgroundResource(R.drawable.background_mission_button_notification)
                }
            }
            // End of section responsible for handle different types of notifications

            val titleTextView = binding.titleText

            // Missions show a smaller title: 150 points earned becomes "150" followed by the
            // points label, and any other mission shows the tier name with the tier label. All
            // other types show the formatted amount and the alphabetic currency code at 36sp.
            if (it.type == "MISSION") {
                val resultString = if (it.missionType == "POINTS_EARNED") {
                    val points = it.points
                    val pointsStr = getLabel(be.evvaria.meridianbet.common.R.string.notification_points_label)
                    "$points $pointsStr"
                } else {
                    "${it.tierName} ${getLabel(be.evvaria.meridianbet.common.R.string.tier_label)}"
                }

                titleTextView.text = resultString
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            } else {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                titleTextView.text = "${it.formatAmountIsPossible()} ${it.currency.alphabeticCode}"
            }

            // The local resultCallback shadows the property and fixes the value that the body
            // spans will capture.
            val (body, id, resultCallback) = Triple(
                first = it.body,
                second = it.id,
                third = resultCallback
            )
            val notificationText: TextView = binding.subtitleText

            // Returns the first http(s) link found in the string
            fun String.getHyperlink(): String? {
                // WEB_URL also matches domains without a scheme. The loop skips those and returns
                // the first match that begins with a lower-case "http:" or "https:", or null when
                // none does.
                val matcher = android.util.Patterns.WEB_URL.matcher(this)
                var matchFound = false
                var subString: String? = null

                while (matcher.find() && !matchFound) {
                    val tempSub = matcher.group()
                    matchFound = tempSub.startsWith("http:") || tempSub.startsWith("https:")
                    if (matchFound) {
                        subString = tempSub
                    }
                }
                return subString
            }

            fun SpannableString.makeLinkClickable(
                root: View,
                body: String,
                id: String,
                resultCallback: ((Any?) -> Unit)?
            ) {
                // When the body has no http(s) link, this returns here and the text gets no spans
                // at all. indexOf finds the first place the link text appears, and each
                // getHyperlink call scans the body again.
                val startIndexOfLink = body.indexOf(body.getHyperlink() ?: return)
                val endIndexOfLink = startIndexOfLink + (body.getHyperlink() ?: return).length

                // The link text is colored separately from the clickable span that follows.
                setSpan(
                    ForegroundColorSpan(
                        root.context.getColor(R.color.meridianDefaultLight)
                    ),
                    startIndexOfLink,
                    endIndexOfLink,
                    0
                )

                // The link range gets a LinkSpan that carries the URL itself rather than the
                // notification id.
                this.setSpan(
                    LinkSpan(resultCallback, body.getHyperlink() ?: return, 2),
                    startIndexOfLink,
                    endIndexOfLink,
                    0
                )

                // The text before and after the link gets spans that carry the notification id.
                // For a 40-character body with a link at 10..30, the spans cover 0..10, 10..30 and
                // 30..40.
                val startLinkSpan = LinkSpan(resultCallback, id, 3)
                val endLinkSpan = LinkSpan(resultCallback, id, 4)

                // When the link starts at index 0 there is no leading text, so no span is set for
                // it.
                if (startIndexOfLink > 0) {
                    this.setSpan(
                        startLinkSpan,
                        0,
                        startIndexOfLink,
                        0
                    )
                }

                // The text after the link gets a click span only when at least one character
                // follows the link.
                if (endIndexOfLink < body.length) {
                    this.setSpan(
                        endLinkSpan,
                        endIndexOfLink,
                        body.length,
                        0
                    )

                }
            }

            val spannableBody = SpannableString(body).apply {
                makeLinkClickable(root = notificationText, body = body, id = id, resultCallback = resultCallback)
            }

            // The movement method is set only when a link exists; without it the spans cannot
            // receive taps.
            if (body.getHyperlink() != null) {
                notificationText.movementMethod = LinkMovementMethod.getInstance()
            }

            notificationText.text = spannableBody

        }

        // These handlers are installed even when notification is null. Only Go to shop dismisses
        // the sheet; the other handlers just report through the callback.
        binding.decorationTop.setOnClickListener { // Go to shop
            dismiss()
        }
        binding.decorationBottom.setOnClickListener { // Play now
            notifyResult(isOverrideBonus)
        }

        // Reject and Continue always send false as the override flag, Accept always sends true,
        // and Play now and See casino games send isOverrideBonus.
        binding.secondaryTextView.setOnClickListener { // Reject
            notifyResult(false)
        }
        binding.endGuideline.setOnClickListener { // Continue
            notifyResult(false)
        }
        binding.centerGuideline.setOnClickListener { // Accept
            notifyResult(true)
        }
        // Decline passes a null type, while Read and close and Close pass an empty string, and all
        // three send false as the override flag.
        binding.primaryTextView.setOnClickListener { // Decline: the REJECT answer (first commit's decline listener, action 4)
            notifyResultWithText("REJECT", null, false)
        }
        binding.decorationRight.setOnClickListener { // Read and close
            notifyResultWithText(NS_READ, "", false)
        }
        binding.decorationLeft.setOnClickListener { // See casino games
            notifyResult(isOverrideBonus)
        }
        binding.iconPrimary.setOnClickListener { // Close
            notifyResultWithText(NS_EVENT, "", false)
        }

    }
}
