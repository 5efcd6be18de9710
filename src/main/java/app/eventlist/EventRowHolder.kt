/*
 * Binds one event row: team flags, team and match names, date label, status icons, up to four
 * selection buttons, and then the lock and overlay state. bindSelection wires each button, and
 * each click goes through handleSelectionClick. That method sends AddRemoveSelection through
 * onSelection, flips the selection's inTicket flag and restyles the button with the base helpers.
 * Tapping the row itself sends an EventOpenEvent carrying the event id. In over/under or handicap
 * groups, the second slot becomes a non-clickable handicap display and the third button shows
 * selection index 1.
 */
package app.eventlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.braratro.AddRemoveSelection
import app.format.NameResolver
import app.format.SportInfo
import app.format.TicketFormatUtils.formatTimeHourMinute
import app.format.TicketFormatUtils.formatTwoDecimalsCeiling
import app.ui.binding.StandardEventRowBinding
import app.ui.util.FlagResolver
import app.ui.util.setTextSizeForValue
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * highlighted is passed to every bindSelection call and only picks the background for selections
 * that are not in the ticket.
 */
class EventRowHolder(
    val header: StandardEventRowBinding,
    val onSelection: ((Any) -> Unit),
    private val highlighted: Boolean?
) : BaseEventHolder(header) {
    override fun bind(
        eventUI: EventUI,
        position: Int
    ) {
        // Only EventRowUI rows are handled; any other EventUI leaves the recycled views exactly as
        // the previous row left them.
        if (eventUI !is EventRowUI) return
        header.apply {
            root.setOnClickListener {
                onSelection.invoke(app.braratro.EventOpenEvent(eventUI.id))
            }
            val homeFlagIcon = header.homeFlagIcon as ImageView
            val awayFlagIcon = header.awayFlagIcon as ImageView
            // Team flags appear only when both home and away qualify, so one side never shows a
            // flag alone; the lowercased team name is the lookup key in both checks.
            if (FlagResolver.showFlagOnRivals(eventUI.leagueId, eventUI.homeTeam.lowercase())
                && FlagResolver.showFlagOnRivals(eventUI.leagueId, eventUI.awayTeam.lowercase())
            ) {
                homeFlagIcon.setVisibleOrGone(true)
                awayFlagIcon.setVisibleOrGone(true)
                FlagResolver.setFlagImageOptional(
                    eventUI.sportId,
                    homeFlagIcon,
                    eventUI.homeTeam.lowercase(),
                    null,
                    8
                )
                FlagResolver.setFlagImageOptional(
                    eventUI.sportId,
                    awayFlagIcon,
                    eventUI.awayTeam.lowercase(),
                    null,
                    8
                )
            } else {
                // Hiding them explicitly matters because holders are recycled and an earlier row
                // may have shown the flags.
                homeFlagIcon.visibility = View.GONE
                awayFlagIcon.visibility = View.GONE
            }
        }
        header.apply {
            val selection2Text = header.selection2Text
            val selection2NameText = header.selection2NameText
            val selection2HandicapText = header.selection2HandicapText

            val labelText = header.labelText

            val matchNameText = header.matchNameText
            val gameNameText = header.gameNameText

            val moreGamesText = header.moreGamesText
            val team1Text = header.team1Text as TextView
            val team2Text = header.team2Text as TextView

            val dateText = header.dateText
            val tvIconView = header.tvIconView as ImageView
            val earlyPayoutIcon = header.earlyPayoutIcon as ImageView
            val earlyPayoutIconId = SportInfo.getEarlyPayoutIcon(eventUI.sportId)
            val boostedOddsIcon = header.boostedOddsIcon as ImageView

            // Shows the count with a plus prefix; for example, 12 visible selections gives "+ 12".
            moreGamesText.setUnderlineText("+ ${eventUI.numberOfVisibleSelections}")

            gameNameText.setVisibleOrGone(eventUI.showGameName())
            // Bind Temp Label
            labelText.setVisibleOrGone(eventUI.showRedLabel())
            labelText.text = "${eventUI.periodDuration} ${NameResolver.resolveAlias(eventUI.redLabel())}"
            // Set Game Name
            gameNameText.text = "${eventUI.selectedGroup?.name ?: ""}"
            // Set Match Name
            matchNameText.text = eventUI.headerName

            // Set Team Names
            team1Text.text = eventUI.homeTeam
            team2Text.text = eventUI.awayTeam
            // Set tvIconView

            tvIconView.setVisibleOrGone(eventUI.hasAnyStream())
            earlyPayoutIcon.setImageResource(earlyPayoutIconId)
            earlyPayoutIcon.setVisibleOrGone(eventUI.hasEarlyPayout)
            boostedOddsIcon.setVisibleOrGone(eventUI.boostedOdds)

            // Set Date: "today"/"tomorrow" with the time, otherwise the full date
            dateText.text = run {
                val context = root.context
                val currentDateCal = Calendar.getInstance()
                val time = currentDateCal.time
                // Comparing yyyyMMdd strings ignores the time of day, so any start time on the
                // current calendar day matches todayString; both use the default time zone.
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val eventDate = dateFormat.format(eventUI.startTime)
                val todayString = dateFormat.format(time)
                // The calendar is advanced only after todayString is formatted, and add rolls over
                // month and year ends, so the last day of a month correctly yields the first of
                // the next.
                currentDateCal.add(Calendar.DAY_OF_YEAR, 1)
                val tomorrowString = dateFormat.format(currentDateCal.time)
                // Events on any other day, past or future, fall back to the day-month-hour-minute
                // text.
                if (eventDate == todayString) {
                    "${NameResolver.resolveResourceName(R.string.today_label, context)} ${formatTimeHourMinute(Date(eventUI.startTime))}"
                } else if (eventDate == tomorrowString) {
                    "${NameResolver.resolveResourceName(R.string.tomorrow_label, context)} ${formatTimeHourMinute(Date(eventUI.startTime))}"
                } else {
                    eventUI.getDateDDMMHHmm()
                }
            }
            // True only when a selected group exists and flags itself as over/under or handicap; a
            // null group counts as false.
            val hasOverUnder = eventUI.selectedGroup?.isOverUnderOrHandicap == true
            // Set selections
            bindSelection(
                header.selection1Text,
                header.selection1NameText,
                0,
                eventUI,
                highlighted = highlighted
            )
            bindSelection(
                selection2Text,
                selection2NameText,
                1,
                eventUI,
                highlighted = highlighted
            )
            // In over/under and handicap groups, the third button shows selection index 1 instead
            // of 2. A two-selection group therefore fills buttons one and three, while slot two
            // becomes the handicap display below.
            bindSelection(
                header.selection3Text,
                header.selection3NameText,
                if (hasOverUnder) {
                    1
                } else {
                    2
                }, eventUI,
                highlighted = highlighted
            )
            // Index 3 only shows when the group has at least four selections; with fewer,
            // bindSelection hides this button.
            bindSelection(
                header.selection4Text,
                header.selection4NameText,
                3,
                eventUI,
                highlighted = highlighted
            )


            // This block runs after bindSelection, so its overrides of slot two's name, color,
            // visibility and listeners take effect; running it first would let bindSelection
            // restore a plain selection button.
            if (hasOverUnder) {
                selection2NameText.setVisibleOrGone(true)
                selection2NameText.setTextColor(
                    selection2NameText.context.getColor(R.color.overunder_text_color)
                )
                selection2NameText.text =
                    NameResolver.resolveAlias(eventUI.selectedGroup?.overUnderResource ?: "OU")
                // hasOverUnder already holds here, so this visibility effectively follows
                // isAvailable alone.
                selection2Text.setVisibleOrGone(
                    eventUI.selectedGroup?.isOverUnderOrHandicap == true &&
                            eventUI.selectedGroup?.isAvailable == true
                )
                selection2HandicapText.setVisibleOrGone(
                    eventUI.selectedGroup?.isOverUnderOrHandicap == true &&
                            eventUI.selectedGroup?.isAvailable == true
                )
                // A missing group or value falls back to 0.0 for both the text and its size, so no
                // stale value from a recycled row remains.
                selection2HandicapText.text =
                    formatTwoDecimalsCeiling(eventUI.selectedGroup?.overUnderHandicapValue ?: 0.0)
                selection2HandicapText.setTextSizeForValue(
                    eventUI.selectedGroup?.overUnderHandicapValue ?: 0.0
                )
                // Clears the listeners bindSelection set, so tapping the handicap value does not
                // toggle a selection.
                selection2Text.setOnClickListener(null)
                selection2NameText.setOnClickListener(null)
            } else {
                // Only the handicap view is hidden in the plain case; slot two's name and price
                // keep what bindSelection set.
                selection2HandicapText.setVisibility(View.GONE)
            }
            FlagResolver.setFlagImageOptional(
                eventUI.sportId,
                header.flagIcon as ImageView,
                eventUI.regionIconName,
                eventUI.leagueId,
                0
            )
            // Inactive events dim the region flag to half opacity and also show the overlay below.
            header.flagIcon.alpha = if (eventUI.activeEvent()) {
                1f
            } else {
                0.5f
            }
            val lockIcon = header.lockGroup as Group
            val overlayView = header.overlayView
            val overlayViewLive = header.overlaySelectionLiveView
            // The lock group and the live overlay both follow selectionsAvailable, while the main
            // overlay follows activeEvent.
            lockIcon.setVisibleOrGone(!eventUI.selectionsAvailable())
            overlayView.setVisibleOrGone(!eventUI.activeEvent())
            overlayViewLive.setVisibleOrGone(!eventUI.selectionsAvailable())

        }
    }

    /**
     * Does nothing when getSelectionId returns null, meaning a missing position or isLessThanOne.
     * Otherwise it reports the id, toggles inTicket and restyles textView from the toggled state.
     * highlighted is passed as false here, so a deselected button gets the deselected drawable
     * even in a highlighted list.
     */
    fun handleSelectionClick(
        textView: TextView,
        selectionPosition: Int,
        eventUi: EventRowUI,
        selection: SelectionUI?,
    ) {
        val selectionItemUID =
            getSelectionId(selectionPosition, eventUi.selectedGroup?.selections)
        selectionItemUID?.let {
            onSelection.invoke(AddRemoveSelection(selectionItemUID))
            // selection was taken from this same list at bind time, so flipping it changes what
            // selectionBackground and getSelectionTextColor read just below.
            if (selection != null) {
                selection.inTicket = !selection.inTicket
            }
            textView.setBackgroundResource(
                selectionBackground(
                    eventUi.selectedGroup?.selections,
                    selectionPosition,
                    highlighted = false
                )
            )
            textView.setTextColor(
                textView.context.getColor(
                    getSelectionTextColor(
                        selectionPosition,
                        eventUi.selectedGroup?.selections
                    )
                )
            )
        }
    }

    /**
     * A button is visible only when the group has more selections than selectionPosition and is
     * available; for example, position 2 in a two-selection group is hidden. The selection is read
     * once and captured by both listeners, so the name and price views toggle the same bind-time
     * object.
     */
    fun bindSelection(
        selectionTextView: TextView,
        selectionNameTextView: TextView,
        selectionPosition: Int,
        eventUi: EventRowUI,
        highlighted: Boolean?,
    ) {
        var selectGameAvailable =
            (eventUi.selectedGroup?.selections?.size ?: 0) > selectionPosition && eventUi.selectedGroup?.isAvailable == true
        selectionNameTextView.setVisibleOrGone(selectGameAvailable)
        // Name text always gets the game-name color here; only slot two in over/under groups is
        // recolored afterwards by bind.
        selectionNameTextView.setTextColor(
            selectionNameTextView.context.getColor(
                R.color.game_name_text_color
            )
        )
        selectionTextView.setVisibleOrGone(selectGameAvailable)
        val selection = getSelection(selectionPosition, eventUi.selectedGroup?.selections)

        selectionTextView.setBackgroundResource(
            selectionBackground(
                selections = eventUi.selectedGroup?.selections,
                index = selectionPosition,
                highlighted = highlighted
            )
        )
        selectionTextView.setTextColor(
            selectionTextView.context.getColor(
                getSelectionTextColor(
                    selectionPosition,
                    eventUi.selectedGroup?.selections
                )
            )
        )
        selectionNameTextView.setOnClickListener {
            handleSelectionClick(selectionTextView, selectionPosition, eventUi, selection)
        }
        selectionTextView.setOnClickListener {
            handleSelectionClick(selectionTextView, selectionPosition, eventUi, selection)
        }
        selectionNameTextView.text = getSelectionName(
            selectionPosition, eventUi.selectedGroup?.selections
        )
        selectionTextView.text = getSelectionPrice(
            selectionPosition, eventUi.selectedGroup?.selections
        )
    }
}
