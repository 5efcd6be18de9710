/*
 * Fills an event row with team names that carry the query highlight, a start or live time, flags,
 * status icons, an optional over/under value and four selection cells. bind() sets the row's views
 * on each call, and bindSelection() handles one cell: it picks the selection by index and asks
 * getSelectionBackground() and getSelectionTextColor() how the cell should look. A selection whose
 * id is in NotificationState.history gets the selected background and black text.
 */
package ui

import android.view.View
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import java.util.Date
import java.util.Locale
import app.format.NameResolver
import app.format.SportInfo
import app.format.TicketFormatUtils
import format.formatTwoDecimalsCeiling
import app.ui.binding.RowSearchedStandardEventBinding
import app.ui.binding.SelectionRowBinding
import app.session2.NotificationState
import app.ui.util.FlagResolver
import app.ui.util.setTextSizeForValue
import app.ui.util.setVisibleOrGone

/**
 * Binds one event row with up to four selection cells. The listener receives either the whole
 * EventRowUI, from a row click, or, through SelectionClickListener, an AddRemoveSelection for the
 * cell's selection from a selection click.
 */
class EventRowViewHolder(val binding: RowSearchedStandardEventBinding, val listener: (Any?) -> Unit) : EventViewHolder(binding) {
    override fun bind(event: EventUI, position: Int) {
        // Any other EventUI type returns early and leaves every view as it was.
        if (event !is EventRowUI) return
        val root = binding.root
        val awayIcon = binding.awayIcon
        val homeIcon = binding.homeIcon
        root.setOnClickListener {
            listener(event)
        }
        val antepostIcon = binding.antepostIcon
        val streamIcon = binding.streamIcon
        val image = binding.regionIcon
        val ouText = binding.ouText
        val ouValue = binding.ouValue
        val row1 = binding.row1
        val period = binding.periodText
        val group = binding.groupName
        val sportImage = binding.sportIcon
        streamIcon.setVisibleOrGone(event.hasAnyStream())
        sportImage.setImageResource(SportInfo.getEarlyPayoutIcon(event.sportId))
        sportImage.setVisibleOrGone(event.hasEarlyPayout)
        binding.boostedIcon.setVisibleOrGone(event.boostedOdds)
        // Flags need showFlagOnRivals to accept both teams for the league; if either fails, both
        // icons are hidden, so the row never shows just one.
        if (FlagResolver.showFlagOnRivals(event.leagueId, event.homeTeam.lowercase(Locale.ROOT)) && FlagResolver.showFlagOnRivals(event.leagueId, event.awayTeam.lowercase(Locale.ROOT))) {
            homeIcon.setVisibleOrGone(true)
            awayIcon.setVisibleOrGone(true)
            FlagResolver.setFlagImageOptional(event.sportId, homeIcon, event.homeTeam.lowercase(Locale.ROOT), null, 24)
            FlagResolver.setFlagImageOptional(event.sportId, awayIcon, event.awayTeam.lowercase(Locale.ROOT), null, 24)
        } else {
            homeIcon.setVisibility(View.GONE)
            awayIcon.setVisibility(View.GONE)
        }
        // Antepost events never show the group name, and a null or empty name hides it too.
        val showGroupName = !event.antepost && !event.selectedGroup?.name.isNullOrEmpty()
        group.setVisibleOrGone(showGroupName)
        antepostIcon.setVisibleOrGone(event.antepost)
        period.setVisibleOrGone(event.showRedLabel())
        period.text = "${event.periodDuration} ${NameResolver.resolveAlias(event.redLabel())}"
        group.text = event.selectedGroup?.name ?: ""
        binding.headerText.text = event.headerName
        binding.homeTeamText.text = TextUtil.highlightQuery(event.homeTeam, event.searchQueryHighlight)
        binding.awayTeamText.text = TextUtil.highlightQuery(event.awayTeam, event.searchQueryHighlight)
        // Date(long) reads startTime as epoch milliseconds; live events show liveTime() instead of
        // a date.
        binding.startTimeText.text = if (!event.live) "${TicketFormatUtils.formatDayMonth(Date(event.startTime))} ${TicketFormatUtils.formatTimeHourMinute(Date(event.startTime))}" else event.liveTime()
        val isMoreThanOneLine = event.selectedGroup?.isOverUnderOrHandicap == true
        bindSelection(binding.row0, binding.row0.textSelectionName, 0, event)
        bindSelection(row1, row1.textSelectionName, 1, event)
        // Over/under and handicap groups change the cell mapping: cell 2 is bound to position 1,
        // the same selection as cell 1, instead of position 2.
        bindSelection(binding.row2, binding.row2.textSelectionName, if (isMoreThanOneLine) 1 else 2, event)
        bindSelection(binding.row3, binding.row3.textSelectionName, 3, event)
        if (isMoreThanOneLine) {
            ouText.setVisibleOrGone(event.showSelectionName())
            val resolvedAlias = event.selectedGroup?.overUnderResource ?: "OU"
            ouText.text = NameResolver.resolveAlias(resolvedAlias)
            // In this branch isOverUnderOrHandicap is already true, so row1's container and
            // ouValue show exactly when the group is available.
            row1.container.setVisibleOrGone(event.selectedGroup?.isOverUnderOrHandicap == true && event.selectedGroup?.isAvailable == true)
            ouValue.setVisibleOrGone(event.selectedGroup?.isOverUnderOrHandicap == true && event.selectedGroup?.isAvailable == true)
            // A missing value falls back to 0.0, and the formatted number is wrapped in angle
            // brackets.
            ouValue.text = "<${(event.selectedGroup?.overUnderHandicapValue ?: 0.0).formatTwoDecimalsCeiling()}>"
            ouValue.setTextSizeForValue(event.selectedGroup?.overUnderHandicapValue ?: 0.0)
            // Clears any click listener that an earlier bind may have left on this view.
            ouValue.setOnClickListener(null)
        } else {
            ouText.setVisibility(View.GONE)
            ouValue.setVisibility(View.GONE)
        }
        FlagResolver.setFlagImageOptional(event.sportId, image, event.regionIconName, event.leagueId, 16)
        // Inactive events dim the region icon to half opacity.
        image.alpha = if (event.activeEvent()) 1.0f else 0.5f
        // selectionsGroup and unavailableOverlay share one condition: both show only when
        // selectionsAvailable() is false.
        binding.selectionsGroup.setVisibleOrGone(!event.selectionsAvailable())
        binding.inactiveOverlay.setVisibleOrGone(!event.activeEvent())
        binding.unavailableOverlay.setVisibleOrGone(!event.selectionsAvailable())
    }

    /**
     * Returns the highlight drawable only for an in-range selection whose id is in
     * NotificationState.history; position 2 with two selections is out of range and gets
     * transparent.
     */
    fun getSelectionBackground(position: Int, selections: List<SelectionUI>?): Int {
        return if (selections.isNullOrEmpty() || position >= selections.size) {
            R.color.transparent
        } else {
            if(NotificationState.history.contains(selections[position].id)) R.drawable.bg_search_selection_selected else R.color.transparent
        }
    }

    /**
     * Uses the same membership test as getSelectionBackground, so black text appears only on the
     * highlighted background.
     */
    fun getSelectionTextColor(position: Int, selections: List<SelectionUI>?): Int {
        return when {
            selections.isNullOrEmpty() || position >= selections.size -> R.color.my_custom_white_color
            NotificationState.history.contains(selections[position].id) -> R.color.black
            else -> R.color.my_custom_white_color
        }
    }

    fun bindSelection(binding: SelectionRowBinding, view: TextView, position: Int, event: EventRowUI) {
        val root = binding.root
        // A cell is available only if the group has a selection at this position, the group is
        // available and the event is not antepost; three selections make positions 0 to 2 eligible
        // and position 3 not.
        val isAvailable = (event.selectedGroup?.selections?.size ?: 0) > position && event.selectedGroup?.isAvailable == true && !event.antepost
        view.setVisibleOrGone(event.showSelectionName() && isAvailable)
        val textPrice = binding.textSelection
        root.setVisibleOrGone(isAvailable)
        // The || short-circuits on a null or empty list, so the !! is reached only when selections
        // exists; out-of-range positions give null.
        val selection = if (event.selectedGroup?.selections.isNullOrEmpty() || position >= event.selectedGroup?.selections?.size!!) null else
            event.selectedGroup?.selections?.get(position)
        binding.container.setBackgroundResource(getSelectionBackground(position, event.selectedGroup?.selections))
        with(root) {
            // The listener is attached even when selection is null or the cell is hidden.
            setOnClickListener(SelectionClickListener(this@EventRowViewHolder, position, event, selection, binding, view, 1))
        }
        textPrice.setTextColor(textPrice.context.getColor(getSelectionTextColor(position, event.selectedGroup?.selections)))
        view.setTextColor(view.context.getColor(getSelectionTextColor(position, event.selectedGroup?.selections)))
        // Out-of-range positions set both the name and the price to empty strings.
        view.text = if (event.selectedGroup?.selections.isNullOrEmpty() || position >= event.selectedGroup?.selections?.size!!) "" else
            event.selectedGroup?.selections?.get(position)?.name
        textPrice.text = if (event.selectedGroup?.selections.isNullOrEmpty() || position >= event.selectedGroup?.selections?.size!!) "" else
            event.selectedGroup?.selections?.get(position)?.price
    }
}
