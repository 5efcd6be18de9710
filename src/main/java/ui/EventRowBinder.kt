/*
 * Binds one sports-feed event row into a generic multi-slot layout binding, casting its slots to
 * concrete views and filling team names, flags, red cards, the serving marker, period results and
 * up to four price cells. bind does all the work and calls bindSelection once per price cell.
 * bindSelection uses getSelectionBackground and getSelectionTextColor, which highlight any
 * selection whose id is in NotificationState.history. The companion bindResults fills one result
 * label and its two score cells. Most views get text or visibility on every pass, so a recycled
 * row does not keep the previous event's state.
 */
package ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.account4.SportsFeedObserver
import app.cashout.ActionClickListener
import app.format.NameResolver
import app.format.TicketFormatUtils
import app.session2.NotificationState
import app.ui.binding.MultiLayoutBinding3
import app.ui.binding.SelectionRowBinding
import app.ui.util.FlagResolver
import app.ui.util.setTextSizeForValue
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import java.util.Locale

/**
 * Slots of the binding are cast to concrete view types in bind; a slot holding a different view
 * type makes that cast throw ClassCastException.
 */
class EventRowBinder(val holder: MultiLayoutBinding3, val clickHandler: SportsFeedObserver) : EventViewHolder(holder) {
    override fun bind(data: EventUI, position: Int) {
        // Any other EventUI subtype returns here, so the row keeps whatever an earlier bind left
        // in it.
        if (data !is EventRowUI) return

        val nameResolver = NameResolver.instance

        val root = holder.rootLayout
        // The local names give each slot's role in this row and do not match the binding's slot
        // names, so check this mapping before moving a view.
        val topAway = holder.secondaryView as ImageView
        val topHome = holder.footerView as ImageView
        val eventStatusTop = holder.titleText as TextView
        val eventTime = holder.hintText as TextView
        val favoriteIcon = holder.tertiaryView as ImageView
        val marketOutrights = holder.dateText as TextView
        val telecast = holder.overlayOne as TextView
        val header = holder.switchOne as TextView
        val overUnderHandicap = holder.overlayTwo as TextView
        val root2 = holder.imageOne as SelectionRowBinding
        val score = holder.errorText as TextView
        val timeTop = holder.accessoryOne as TextView
        val selectionLow = holder.switchTwo as TextView
        val heading = holder.nameText as TextView

        val context = root.context

        // The listener is replaced on every bind, so a recycled row reports the event it now
        // shows.
        root.setOnClickListener(ActionClickListener(28, data, this))

        // Flags appear only when both teams pass the check; if either fails, both are gone, so a
        // row never shows one flag. Team names are lowercased with Locale.ROOT so the lookup does
        // not depend on the device language.
        if (FlagResolver.showFlagOnRivals(data.leagueId, data.homeTeam.lowercase(Locale.ROOT)) && FlagResolver
                .showFlagOnRivals(data.leagueId, data.awayTeam.lowercase(Locale.ROOT))
        ) {
            setVisibleOrGone(topHome, true)
            setVisibleOrGone(topAway, true)
            FlagResolver.setFlagImageOptional(data.sportId, topHome, data.homeTeam.lowercase(Locale.ROOT), null, 24)
            FlagResolver.setFlagImageOptional(data.sportId, topAway, data.awayTeam.lowercase(Locale.ROOT), null, 24)
        } else {
            topHome.visibility = View.GONE
            topAway.visibility = View.GONE
        }

        holder.valueText.text = data.headerName
        setVisibleOrGone(heading, data.showRedLabel())
        // The label text is set even when showRedLabel hides the view.
        heading.text = "${data.periodDuration} ${NameResolver.resolveAlias(data.redLabel())}"
        selectionLow.text = TextUtil.highlightQuery(data.homeTeam, data.searchQueryHighlight)
        timeTop.text = TextUtil.highlightQuery(data.awayTeam, data.searchQueryHighlight)
        (holder.accessoryTwo as TextView).text = data.liveTime()

        // The group name shows only for non-antepost events with a non-empty selected group name.
        // The text is still set, to an empty string when there is no group, so no earlier name
        // lingers.
        var isVisible = false
        if (data.antepost) {
        } else {
            val name = data.selectedGroup?.name
            if (!name.isNullOrEmpty()) {
                isVisible = true
            }
        }
        setVisibleOrGone(score, isVisible)
        score.text = data.selectedGroup?.name ?: ""

        // In over/under or handicap mode the third cell binds index 1 instead of 2, so the cells
        // read indexes 0, 1, 1, 3. Otherwise they read 0, 1, 2, 3. A cell whose index is past the
        // selection count hides itself in bindSelection.
        val overUnder = data.selectedGroup?.isOverUnderOrHandicap == true
        bindSelection(
            holder.badgeView as SelectionRowBinding,
            (holder.badgeView as SelectionRowBinding).textSelectionName,
            0,
            data
        )
        bindSelection(root2, root2.textSelectionName, 1, data)
        bindSelection(
            holder.imageTwo as SelectionRowBinding,
            (holder.imageTwo as SelectionRowBinding).textSelectionName,
            if (overUnder) 1 else 2,
            data
        )
        bindSelection(
            holder.imageThree as SelectionRowBinding,
            (holder.imageThree as SelectionRowBinding).textSelectionName,
            3,
            data
        )

        // The header shows the group's over/under resource alias, falling back to "OU". With a
        // handicap of 2.5, the handicap view reads "<" plus formatTwoDecimalsCeiling(2.5) plus
        // ">". That view and root2's price show only when the group is also available.
        if (overUnder) {
            val root = root2.textSelection
            val outcomeHandicapValue = root
            setVisibleOrGone(header, data.showSelectionName())

            val overUnderResource = data.selectedGroup?.overUnderResource ?: "OU"
            header.text = NameResolver.resolveAlias(overUnderResource)

            val selectedGroup = data.selectedGroup
            val isOverUnder =
                selectedGroup != null && selectedGroup.isOverUnderOrHandicap && selectedGroup.isAvailable
            setVisibleOrGone(outcomeHandicapValue, isOverUnder)
            setVisibleOrGone(overUnderHandicap, isOverUnder)
            overUnderHandicap.text =
                "<${TicketFormatUtils.formatTwoDecimalsCeiling(data.selectedGroup?.overUnderHandicapValue ?: 0.0)}>"
            overUnderHandicap.setTextSizeForValue(data.selectedGroup?.overUnderHandicapValue ?: 0.0)

            // Any click listener left on the handicap view is cleared, so taps on it do nothing.
            overUnderHandicap.setOnClickListener(null)

        } else {
            header.visibility = View.GONE
            overUnderHandicap.visibility = View.GONE
            // Both the price and the handicap view can be hidden in over/under mode. This restores
            // the price for rows recycled from that mode.
            root2.textSelection.visibility = View.VISIBLE
        }

        // Default labels are written first, and bindResults overwrites them. With results
        // [("HT",["1","0"]),("FT",["2","1"])], telecast gets HT 1–0 and marketOutrights gets FT
        // 2–1. With one result, only marketOutrights is filled, and telecast keeps its default
        // label and old scores.
        telecast.text = NameResolver.resolveResourceName(R.string.event_ht, context)
        marketOutrights.text = NameResolver.resolveResourceName(R.string.event_r, context)
        if (data.results().size > 1) {
            bindResults(telecast, holder.imageFour as TextView, holder.statusText as TextView, 0, data.results())
        }
        if (data.results().isNotEmpty()) {
            bindResults(
                marketOutrights,
                holder.amountText as TextView,
                holder.subtitleText as TextView,
                if (data.results().size > 1) 1 else 0,
                data.results()
            )
        }

        // The second group is always hidden. The results group shows only when there is at least
        // one result.
        holder.secondGroup.visibility = View.GONE
        val primaryView = holder.primaryView as Group
        setVisibleOrGone(
            primaryView,
            !data.results().isNullOrEmpty()
        )

        setVisibleOrGone(holder.iconView as ImageView, data.hasAnyStream())
        // One overlay shows for a blocked event, one for an inactive event and one when no
        // selections are available.
        setVisibleOrGone(holder.firstGroup, data.state == "BLOCKED")
        setVisibleOrGone(holder.sectionTwo, !data.activeEvent())
        setVisibleOrGone(holder.sectionThree, !data.selectionsAvailable())
        FlagResolver.setFlagImageOptional(data.sportId, favoriteIcon, data.regionIconName, data.leagueId, 16)

        // The region icon is dimmed to half opacity for inactive events.
        favoriteIcon.alpha = if (data.activeEvent()) 1f else 0.5f

        // Index 0 of redCards drives eventTime and index 1 drives eventStatusTop. A count of 1
        // shows the view with empty text, and larger counts show the number. For example, [2,0]
        // gives eventTime "2" and hides eventStatusTop.
        val visibleR =
            data.redCards.isEmpty().not() && data.redCards[0].toInt() > 0
        val visibleH =
            data.redCards.size > 1 && data.redCards[1].toInt() > 0
        setVisibleOrGone(eventTime, visibleR)
        setVisibleOrGone(eventStatusTop, visibleH)

        if (visibleR) {
            eventTime.text =
                (if (data.redCards[0] == 1) "" else data.redCards[0].toString())
        }

        if (visibleH) {
            eventStatusTop.text =
                (if (data.redCards[1] == 1) "" else data.redCards[1].toString())
        }

        // A null servingIndex removes the drawable from both team names. An index of 0 marks home
        // green, 1 marks away green, and the other team gets the transparent circle.
        selectionLow.setCompoundDrawablesWithIntrinsicBounds(
            when (data.servingIndex) {
                null -> 0
                0 -> R.drawable.circle_green
                else -> R.drawable.circle_transparent
            }, 0, 0, 0
        )

        timeTop.setCompoundDrawablesWithIntrinsicBounds(
            when (data.servingIndex) {
                null -> 0
                1 -> R.drawable.circle_green
                else -> R.drawable.circle_transparent
            }, 0, 0, 0
        )
    }

    companion object {
        /**
         * An index past the end leaves all three views unchanged. Missing score entries show "0",
         * so ("FT", ["3"]) gives tv2 "3" and tv3 "0".
         */
        fun bindResults(tv1: TextView, tv2: TextView, tv3: TextView, index: Int, results: List<Pair<String, List<String>>>) {
            if (results.size > index && results.isNotEmpty()) {
                tv1.text = NameResolver.resolveAlias(results[index].first)
                tv2.text = if (results[index].second.isNotEmpty()) (results[index].second[0]) else "0"
                tv3.text = if (results[index].second.size > 1) (results[index].second[1]) else "0"
            }
        }
    }

    /**
     * A cell is highlighted only when its selection id is in NotificationState.history. A null or
     * empty list, or an out-of-range index, gives transparent.
     */
    fun getSelectionBackground(index: Int, selections: List<SelectionUI>?): Int {
        if (selections == null || selections.isEmpty()) return R.color.transparent
        if (index < selections.size) {
            return if (NotificationState.history.contains(selections[index].id)) {
                R.drawable.bg_search_selection_selected
            } else {
                R.color.transparent
            }
        }
        return R.color.transparent
    }

    /**
     * This mirrors getSelectionBackground: highlighted selections get black text and all other
     * cases get the light color, so text stays readable on the highlight background.
     */
    fun getSelectionTextColor(index: Int, selections: List<SelectionUI>?): Int {
        if (selections == null || selections.isEmpty()) return R.color.my_custom_white_color
        if (index < selections.size) {
            return if (NotificationState.history.contains(selections[index].id)) {
                R.color.black
            } else {
                R.color.my_custom_white_color
            }
        }
        return R.color.my_custom_white_color
    }

    fun bindSelection(
        root: SelectionRowBinding,
        textSelectionName: TextView,
        index: Int,
        data: EventRowUI,
    ) {
        // A cell is visible only when its index exists in the group, the group is available and
        // the event is active. Blocked status is read only for an existing index.
        val selectionCount = data.selectedGroup?.selections?.size ?: 0
        val visible =
            selectionCount > index && data.selectedGroup?.isAvailable == true && data.isActive
        val blocked = if (index < selectionCount) {
            data.selectedGroup?.selections?.get(index)?.state == "BLOCKED"
        } else false

        // The name label also requires showSelectionName, so in that mode a hidden cell never
        // leaves its name visible.
        setVisibleOrGone(textSelectionName, data.showSelectionName() && visible)
        setVisibleOrGone(root.root, visible)
        val selection = if (data.selectedGroup?.selections?.isNotEmpty() == true && index < data.selectedGroup?.selections!!.size) {
            data.selectedGroup!!.selections[index]
        } else {
            null
        }
        root.root.setBackgroundResource(getSelectionBackground(index, data.selectedGroup?.selections))
        // The listener is attached even to hidden cells, and it gets a null selection when the
        // index is out of range.
        root.root.setOnClickListener(SelectionClickListener(this, index, data, selection, root, textSelectionName, 0))

        // Clickability changes only for existing indexes: a blocked selection cannot be clicked.
        // Out-of-range cells keep their previous clickable state but are hidden.
        if (index < selectionCount) {
            root.root.isClickable = !blocked
        }

        // The blocked color takes precedence over the history highlight color, for both price and
        // name text.
        root.textSelection.setTextColor(
            root.textSelection.context.getColor(
                if (index < selectionCount && blocked) {
                    R.color.non_active_selection_color
                } else {
                    getSelectionTextColor(
                        index,
                        data.selectedGroup?.selections
                    )
                }

            )
        )

        textSelectionName.setTextColor(
            textSelectionName.context.getColor(
                if (index < selectionCount && blocked) {
                    R.color.non_active_selection_color
                } else {
                    getSelectionTextColor(
                        index,
                        data.selectedGroup?.selections
                    )
                }
            )
        )

        // Name and price fall back to empty strings when the index is out of range, which clears
        // text from a previous bind.
        textSelectionName.text = if (data.selectedGroup?.selections?.isNotEmpty() == true && index < data.selectedGroup?.selections!!.size) {
            data.selectedGroup!!.selections[index].name
        } else {
            ""
        }

        root.textSelection.text = if (data.selectedGroup?.selections?.isNotEmpty() == true && index < data.selectedGroup?.selections!!.size) {
            data.selectedGroup!!.selections[index].price
        } else ""

    }

}
